package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.ui.view.gdpr.ConsentRow;

/**
 * Consent screen row with the switch for all consents at once. Only the consents the user may
 * change (editable and without a fixed value) follow it; the switch shows ON when all of them are
 * given, OFF when none is, and INTERMEDIATE otherwise. A tap is handled by ConsentSwitchHandler,
 * which hands the consents that changed to onConsentChanged.
 */
public final class ConsentStateHolder extends AbstractItem<ConsentStateHolder.ViewHolder> {
    public final Function1<List<ConsentViewModel>, Unit> onConsentChanged;
    public final List<ConsentViewModel> consents;

    public ConsentStateHolder(Function1<List<ConsentViewModel>, Unit> onConsentChanged, List<ConsentViewModel> consents) {
        this.onConsentChanged = onConsentChanged;
        this.consents = consents;
    }

    /** Consents the switches may change: editable and without a fixed value. */
    public static boolean isChangeable(ConsentViewModel consent) {
        return Intrinsics.areEqual(consent.getEditable(), Boolean.TRUE) && Intrinsics.areEqual(consent.getFixedValue(), Boolean.FALSE);
    }

    /** The switch state of a group of consents, or null when none of them can be changed. */
    public static CustomSwitch.State stateOf(List<ConsentViewModel> consents) {
        int changeable = 0;
        int given = 0;
        for (ConsentViewModel consent : consents) {
            if (isChangeable(consent)) {
                changeable++;
                if (Intrinsics.areEqual(consent.getValue(), Boolean.TRUE)) {
                    given++;
                }
            }
        }
        if (changeable == 0) {
            return null;
        }
        return given == changeable ? CustomSwitch.State.ON : given == 0 ? CustomSwitch.State.OFF : CustomSwitch.State.INTERMEDIATE;
    }

    @Override
    public int getType() {
        return R.layout.consent_row;
    }

    /** The row is a ConsentRow, which inflates its own layout. */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ConsentRow row = new ConsentRow(ctx);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder((ConsentRow) v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        ConsentRow row = holder.row;
        row.setText(row.getContext().getString(R.string.gdpr_all_consents));
        CustomSwitch.State state = stateOf(consents);
        CustomSwitch consentSwitch = row.getBinding().consentSwitch;
        consentSwitch.setState(state != null ? state : CustomSwitch.State.OFF);
        consentSwitch.setEnabled(state != null);
        consentSwitch.setStateCompletion(new ConsentSwitchHandler(this));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.row.getBinding().consentSwitch.setStateCompletion(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConsentRow row;

        public ViewHolder(ConsentRow row) {
            super(row);
            this.row = row;
        }
    }
}
