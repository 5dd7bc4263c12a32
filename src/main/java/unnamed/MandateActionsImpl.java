package unnamed;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandateModel;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Buttons of the mandate rows of the SEPA screen: the PDF button downloads the mandate document;
 * the action button asks for confirmation, then opens the form of a new mandate.
 */
public final class MandateActionsImpl implements SepaMandateItem.MandateActions {
    public final SepaDetailFragment fragment;

    public MandateActionsImpl(SepaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPdfClicked(SepaMandateModel mandate) {
        fragment.presenter.downlaodPdfContract(mandate.getCode());
    }

    @Override
    public void onActionClicked(SepaMandateModel mandate) {
        FragmentActivity activity = fragment.getActivity();
        // The dialog needs the activity; a detached screen ignores the tap.
        if (activity != null) {
            ViewUtil.showGenericDialog(activity, true, 2131231374, 2131952840, Integer.valueOf(2131952839),
                    2131952053, null, () -> {
                        // With no mandates model, the SEPA view is the form of a new mandate.
                        Navigator.showSepaView(activity, null, fragment.listener);
                        return kotlin.Unit.INSTANCE;
                    }, null);
        }
    }
}
