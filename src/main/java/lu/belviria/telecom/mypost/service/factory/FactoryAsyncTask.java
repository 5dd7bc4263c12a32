/*
 * Runs a one-argument conversion off the caller's thread with AsyncTask: doInBackground applies
 * the FactoryAsyncTaskRun to the first execute argument, and onPostExecute passes the outcome to
 * the result callback.
 */
package lu.belviria.telecom.mypost.service.factory;

import android.os.AsyncTask;

import lu.belviria.telecom.mypost.service.AbstractService;

public class FactoryAsyncTask<PARAM, RESULT> extends AsyncTask<PARAM, Void, RESULT> {

    public interface FactoryAsyncTaskRun<OUT_PUT, RESUlT> {
        RESUlT doInBackground(OUT_PUT result);
    }

    public FactoryAsyncTaskRun<PARAM, RESULT> runCallback;
    public AbstractService.AsyncServiceCallBack<RESULT> resultAsyncServiceCallBack;

    public FactoryAsyncTask(AbstractService.AsyncServiceCallBack<RESULT> callBack, FactoryAsyncTaskRun<PARAM, RESULT> run) {
        this.resultAsyncServiceCallBack = callBack;
        this.runCallback = run;
    }

    @Override
    public RESULT doInBackground(PARAM... dbEntity) {
        // Only the first argument is converted; with no arguments or no run, the callback receives
        // null.
        return runCallback != null && dbEntity.length > 0 ? runCallback.doInBackground(dbEntity[0]) : null;
    }

    @Override
    public void onPostExecute(RESULT result) {
        super.onPostExecute(result);
        // A null callback is allowed, and the result is then dropped.
        if (this.resultAsyncServiceCallBack != null) {
            this.resultAsyncServiceCallBack.asyncResult(result);
        }
    }
}
