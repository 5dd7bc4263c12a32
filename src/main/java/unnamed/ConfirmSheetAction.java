package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

/**
 * Second action of the pro activation sheet (pay with the invoice): the sheet closes and the
 * option goes the usual way, activated directly or requested from the admin.
 */
public final class ConfirmSheetAction implements Function0<Unit> {
    public final OptionDetailFragment fragment;

    public ConfirmSheetAction(OptionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ((BottomSheetActivity) fragment.getActivity()).hideSheet(null);
        fragment.presenter.activateOrRequest();
        return Unit.INSTANCE;
    }
}
