package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Row action of an active option in the options tab: opens the detail screen of the tapped option
 * group with its title and description. Nothing happens once the fragment is detached.
 */
public final class ShowOptionDetailAction implements Function3<List<OptionDetailModel>, String, String, Unit> {
    public final OptionsFragment fragment;

    public ShowOptionDetailAction(OptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List<OptionDetailModel> options, String title, String description) {
        if (fragment.getActivity() != null) {
            Navigator.showOptionDetailView(fragment.getActivity(), options, title, description);
        }
        return Unit.INSTANCE;
    }
}
