package lu.belviria.telecom.mypost.model.internal;

/**
 * An error to show in the error banner: a message to display as is, or, when there is none, a
 * status such as STATUS_ERROR_NO_INTERNET. Either may be null.
 */
public class NetworkError {

    /**
     * Same value as the data services' STATUS_ERROR_NO_INTERNET.
     */
    public static final int STATUS_ERROR_NO_INTERNET = 1;

    private final String message;
    private final Integer status;

    public NetworkError(String message, Integer status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
