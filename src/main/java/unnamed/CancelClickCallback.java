/*
 * Runs when the cancel control of the delivery options screen is pressed. If the fragment has both
 * a loaded original order and a context code, a confirmation dialog opens, and the presenter
 * cancels the order only when the user confirms. Otherwise the hosting activity, if there is one,
 * goes back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Cancel button: a loaded order is cancelled once the user confirms; a new one just leaves the screen.
 */
public final class CancelClickCallback extends Lambda implements Function0 {
    public final DeliveryOptionsFragment fragment;

    public CancelClickCallback(DeliveryOptionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // Kept in a local so the dialog's lambda cancels with the code read at click time, even if
        // the field changes before the user confirms.
        String contextCode = this.fragment.contextCode;
        if (this.fragment.originalOrder != null && contextCode != null) {
            ViewUtil.showPreReservationCancelDialog(activity, activity != null ? activity.getString(R.string.delivery_options_on_view_created) : null,
                    view -> this.fragment.getPresenter().cancelOrder(contextCode));
        } else if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
