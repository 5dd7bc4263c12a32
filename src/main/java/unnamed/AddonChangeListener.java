package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.eventbus.RedemptionCodeEvent;

/**
 * The Blacknut button of an activated Blacknut option page: asks for the redemption code of that
 * option (OptionDetailsFragment.onRedemptionCodeEvent sends the request).
 */
public final class AddonChangeListener implements View.OnClickListener {
    public final OptionDetailModel option;
    public final int kind;

    public AddonChangeListener(OptionDetailModel option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RedemptionCodeEvent(option.getCode()));
    }
}
