/*
 * Maps a ConsumptionBalanceTypeModel to a stream over its balance detail list; input of any other
 * type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceTypeModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class BalanceStreamFunction implements Function {
    public final Object apply(Object obj) {
        ConsumptionBalanceTypeModel model = (ConsumptionBalanceTypeModel) obj;
        // read only to make sure HomeActivity is initialized
        return model.getBalanceDetailList().stream();
    }
}
