package unnamed;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;

import lu.belviria.telecom.mypost.ui.fragment.InvoicePreferencesFragment;
import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;

/**
 * Click listener shared by several screens; the action picks the branch and the type target must
 * have (a mismatch throws ClassCastException on click). Screens other than the ones below add
 * their own case.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public CloseClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Change password: the back arrow leaves the form without saving.
                ((ChangePasswordActivity) target).finish();
                return;
            case 9: {
                // Invoice preferences: the save button sends the line switches and the language.
                InvoicePreferencesFragment fragment = (InvoicePreferencesFragment) target;
                fragment.presenter.savePreferences(fragment.switchStates, fragment.language);
                return;
            }
            case 3:
                // Lines search: the close button leaves the search.
                ((lu.belviria.telecom.mypost.ui.activity.ProfileOptionSearchActivity) target).finish();
                return;
            case 5:
                // Renewal intro: closed without starting a renewal.
                ((RecommitmentIntroActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
