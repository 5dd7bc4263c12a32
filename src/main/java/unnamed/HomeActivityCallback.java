/*
 * Callback contract that hands a HomeActivity instance to an implementer.
 */
package unnamed;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public interface HomeActivityCallback {
    void handleHomeActivity(HomeActivity activity);
}
