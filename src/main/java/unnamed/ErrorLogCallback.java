package unnamed;

import android.util.Log;

import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Error callback of the widget's network load: the message is only logged, and the widget keeps
 * what it shows.
 */
public final class ErrorLogCallback implements AbstractService.AsyncServiceCallBack<String> {
    public final int kind;

    public ErrorLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void asyncResult(String error) {
        Log.e("tag", "error " + error);
    }
}
