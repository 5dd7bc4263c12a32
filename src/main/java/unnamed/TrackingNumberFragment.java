/*
 * Shows one tracking number in a TextView. The number is kept in saved state, so it is still there
 * after the fragment is recreated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import lu.belviria.telecom.mypost.R;

/**
 * Shows the tracking number of one parcel, opened from the parcel list of TrackParcelActivity.
 */
public final class TrackingNumberFragment extends Fragment {
    private static final String STATE_TRACKING_NUMBER = "tracking_number";

    public String trackingNumber;

    /**
     * On recreation the fragment manager calls this no-argument constructor, so the number must
     * come from saved state.
     */
    public TrackingNumberFragment() {
    }

    public TrackingNumberFragment(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation there is no saved state, and the constructor's value is used.
        if (savedInstanceState != null) {
            trackingNumber = savedInstanceState.getString(STATE_TRACKING_NUMBER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved value is read back in onCreate. That happens before onCreateView sets the
        // text.
        outState.putString(STATE_TRACKING_NUMBER, trackingNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tracking_number, container, false);
        ((TextView) root.findViewById(R.id.tracking_number_text)).setText(trackingNumber);
        return root;
    }
}
