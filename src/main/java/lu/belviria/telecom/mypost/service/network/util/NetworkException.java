/*
 * Carries an HTTP status code and an error message from a request and maps the code to a
 * RequestStatus. Known success codes give SUCCESS, and 400, 401 and 404 each map to their own
 * status. For any other code, the device's current connectivity decides between ERROR and
 * NO_INTERNET.
 */
package lu.belviria.telecom.mypost.service.network.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import lu.belviria.telecom.mypost.MyPostApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom exception to handle network errors
 */
public final class NetworkException extends Exception {

    public static final int $stable = 0;

    public enum RequestStatus {
        SUCCESS, ERROR, NO_INTERNET, TOKEN_ERROR, NOT_FOUND, BAD_REQUEST
    }

    private final int httpStatusCode;

    private final String errorMessage;

    public NetworkException(int httpStatusCode, String errorMessage) {
        super();
        // Kotlin's check throws NullPointerException on a null message. super() gets no message,
        // so getMessage stays null and callers must read getErrorMessage.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.httpStatusCode = httpStatusCode;
        this.errorMessage = errorMessage;
    }

    public final int getHttpStatusCode() {
        return this.httpStatusCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final RequestStatus getRequestStatus() {
        int statusCode = this.httpStatusCode;
        // Codes 200, 201, 202, 204, 206 and 304 give SUCCESS, while 203 or 500 reach the default
        // branch. For example, 500 on Wi-Fi gives ERROR, and 500 with no usable network gives
        // NO_INTERNET.
        if (statusCode != 204 && statusCode != 206 && statusCode != 304) {
            if (statusCode == 404) {
                return RequestStatus.NOT_FOUND;
            }
            if (statusCode == 400) {
                return RequestStatus.BAD_REQUEST;
            }
            if (statusCode == 401) {
                return RequestStatus.TOKEN_ERROR;
            }
            switch (statusCode) {
                case 200:
                case 201:
                case 202:
                    break;
                default:
                    return isNetworkConnected() ? RequestStatus.ERROR : RequestStatus.NO_INTERNET;
            }
        }
        return RequestStatus.SUCCESS;
    }

    /**
     * Retrieves network connexion status
     * @return network connection status
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = MyPostApplication.Companion
                .getSharedInstance().getSystemService(ConnectivityManager.class);

        Network network = connectivityManager.getActiveNetwork();

        NetworkCapabilities capabilities = connectivityManager
                .getNetworkCapabilities(network);

        // The device counts as connected only with cellular, Wi-Fi or Ethernet transport. Absent
        // capabilities count as disconnected.
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
