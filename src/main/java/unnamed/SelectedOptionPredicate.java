package unnamed;

import java.util.function.Predicate;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

/**
 * Picks the option shown as selected when an option group opens: the one the line already has
 * (activated, or activated less than 30 days ago).
 */
public final class SelectedOptionPredicate implements Predicate<OptionDetailModel> {

    @Override
    public final boolean test(OptionDetailModel option) {
        return OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(option.getActivationStatus())
                || OptionActivationStatusManager.ActivationStatus.ACTIVATED_LESS_THAN_30_DAYS.equalsStatus(option.getActivationStatus());
    }
}
