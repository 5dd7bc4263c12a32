package unnamed;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;
import lu.belviria.telecom.mypost.ui.view.ProfileOptionView;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Switch of an option row (kind 2) of the line's profile screen, whose listener is that screen.
 * The switch already shows the asked state: the option and the direction are kept on the
 * presenter and a confirmation is asked. The answer goes to the screen as request 212: confirmed,
 * the option is activated or deactivated; refused, the switch goes back.
 */
public final class OptionClickHandler implements View.OnClickListener {
    public final int kind;
    public final ProfileOptionView view;
    public final OptionDetailModel option;

    public OptionClickHandler(int kind, ProfileOptionView view, OptionDetailModel option) {
        this.kind = kind;
        this.view = view;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        ProfileManagementActivity activity = (ProfileManagementActivity) this.view.listener;
        boolean activate = this.view.getSwitch().isChecked();
        activity.presenter.setPendingOption(this.option);
        activity.presenter.setPendingOptionStatus(activate ? ProfileManagementPresenter.OptionStatus.ACTIVATE : ProfileManagementPresenter.OptionStatus.DEACTIVATE);
        ViewUtil.showConfirmActionDialog(activity, R.drawable.ic_profile_picture,
                activity.getString(activate ? R.string.confirm_activate_option : R.string.confirm_deactivate_option), "",
                button -> activity.onActivityResult(212, Activity.RESULT_OK, null),
                button -> activity.onActivityResult(212, Activity.RESULT_CANCELED, null));
    }
}
