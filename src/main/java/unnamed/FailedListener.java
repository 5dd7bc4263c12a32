/*
 * Callback type that receives a Play services ConnectionResult when a connection fails.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface FailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
