/*
 * Shows one fixed layout and ignores the back button, so the screen cannot be left by pressing
 * back.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;

public final class MaintenanceActivity extends Hilt_MaintenanceActivity {

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);
    }
}
