/*
 * Predicate that keeps offers whose offer code equals the code of the offer returned by
 * RecommitmentBaseActivity.findSelectedOffer().
 */
package unnamed;

import java.util.function.Predicate;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;

public final class OfferCodeMatchPredicate implements Predicate {

    @Override
    public final boolean test(Object offer) {
        // The selected offer is looked up again on every test call.
        return ((OfferCommitmentViewModel) offer).getOfferCode().equals(RecommitmentBaseActivity.findSelectedOffer().getOfferCode());

    }

}
