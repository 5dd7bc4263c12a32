/*
 * Declares generic callbacks that deliver an asynchronous result, one of them also carrying an
 * error code.
 */
package lu.belviria.telecom.mypost.service;

public interface AbstractService {

    interface AsyncServiceCallBack<T> {
        void asyncResult(T result);
    }

    interface AsyncServiceCallBackWithError<T> {
        void asyncResult(T result, String errorCode);
    }
}
