package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * State of the device's connection.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * Same as isNetworkAvailable(Context) with the application's context.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(MyPostApplication.Companion.getSharedInstance());
    }

    /**
     * True when the active network has internet capability (cellular, Wi-Fi or Ethernet alike).
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True when the phone is registered on a foreign mobile network.
     */
    public static boolean isNetworkInRoaming(Context context) {
        if (context == null) {
            return false;
        }
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        return telephonyManager != null && telephonyManager.isNetworkRoaming();
    }
}
