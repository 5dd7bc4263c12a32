package unnamed;

import androidx.activity.OnBackPressedCallback;

import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity;

/**
 * Back press of the user-club screen: the form and the success page are both on the back stack,
 * so back closes the whole screen instead of popping to an empty one.
 */
public final class OnBackPressedHandler extends OnBackPressedCallback {
    public final UserClubRegisterActivity activity;

    public OnBackPressedHandler(UserClubRegisterActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
