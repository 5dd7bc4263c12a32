/*
 * Predicate that accepts a consumption balance detail only when its expiration date is not null.
 */
package unnamed;

import java.util.function.Predicate;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class ExpirationDatePredicate implements Predicate {
   @Override
   public final boolean test(Object o) {
      // This is a raw Predicate, so any object that is not a ConsumptionBalanceDetailModel throws
      // ClassCastException here.
      ConsumptionBalanceDetailModel model = (ConsumptionBalanceDetailModel) o;
      return model.getExpirationDate() != null;
   }
}
