package unnamed;

import android.content.Intent;

/**
 * A screen shown over HomeActivity (e.g. in its modal container) that hands navigation back to the
 * activity through Callback.
 */
public interface NavigationHost {

    interface Callback {
        /** Goes back as the back button does. */
        void goBack();

        /** Closes the modal and its overlay. */
        void dismissOverlay();

        /** The dashboard is shown again. */
        void onHomeShown();

        /** Shows a message in the top notification bar. */
        void showNotification(String message);

        /** Starts another screen and leaves the current one. */
        void openIntent(Intent intent);

        /** Shows the loading layer; progress is the share done, from 0 to 1. */
        void showLoadingInProgress(float progress);
    }
}
