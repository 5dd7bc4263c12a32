package lu.belviria.telecom.mypost.service.network;

/**
 * Result of one callback-style API call: the body on success, or an error type and a request
 * status (see AbstractApiServiceImpl.getRequestStatusFromHttpCode) on failure.
 * Declared in Java so that Kotlin implementations may take the result as nullable or not;
 * AbstractApiServiceImpl.BasicResponseListener is the type the services name.
 */
public interface BasicResponseListener<T> {

    void onSuccess(T result);

    void onFailure(String errorType, int requestStatus);
}
