/*
 * A callback that acts on its target according to kind. Kind 0 retries the presenter's pending
 * requests and returns that call's result. Any other kind hides the bottom sheet of the fragment's
 * activity, then starts the pro order flow for the fragment's selected option. The target must be
 * of the type the kind expects, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OptionRequestsPresenter.retryPendingRequests((OptionRequestsPresenter) this.target);
            default:
                OptionDetailFragment optionDetailFragment = (OptionDetailFragment) this.target;
                int i = OptionDetailFragment.DEFAULT_VALUE;
                ((BottomSheetActivity) optionDetailFragment.getActivity()).hideSheet(null);
                optionDetailFragment.startProOrderFlow(optionDetailFragment.selectedOption);
                return Unit.INSTANCE;
        }
    }
}
