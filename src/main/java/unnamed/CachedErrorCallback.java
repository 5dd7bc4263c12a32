package unnamed;

import android.util.Log;

import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Error callback of the widget's cached load: the status code (nothing stored yet) is only
 * logged.
 */
public final class CachedErrorCallback implements AbstractService.AsyncServiceCallBack<Integer> {
    public final int kind;

    public CachedErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void asyncResult(Integer status) {
        Log.e("tag", "error " + status);
    }
}
