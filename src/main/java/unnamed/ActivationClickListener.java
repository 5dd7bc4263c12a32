package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.util.SecurityUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Buttons of the option detail screen. kind 0: positive button of the activation confirmation,
 * activates the selected option. kind 1: the deactivate button, which asks for the device
 * credential (or a plain confirmation) before deactivating the selected option.
 */
public final class ActivationClickListener implements View.OnClickListener {
    public final OptionDetailFragment fragment;
    public final int kind;

    public ActivationClickListener(OptionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.presenter.activateOption(fragment.selectedOption);
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null && !SecurityUtil.showSecureView(activity, 2131952588, new DeactivateOptionAction(1, fragment), null, null)) {
            ViewUtil.showConfirmActionDialog(activity, 2131231154,
                    activity.getString(2131952590),
                    activity.getString(2131952588),
                    v -> fragment.presenter.deactivateOption(fragment.selectedOption),
                    new CancelClickListener());
        }
    }
}
