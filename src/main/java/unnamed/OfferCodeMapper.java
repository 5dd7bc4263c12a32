package unnamed;

import java.util.function.Function;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersGroupsWrapperNetworkResponse;

/**
 * Mapper lambda of the recommitment models, chosen by its id. 0 turns an offers group response
 * into its view model.
 */
public final class OfferCodeMapper implements Function<OffersGroupsWrapperNetworkResponse, OffersGroupViewModel> {
    private final int id;

    public OfferCodeMapper(int id) {
        this.id = id;
    }

    @Override
    public OffersGroupViewModel apply(OffersGroupsWrapperNetworkResponse value) {
        switch (id) {
            case 0:
                return OffersGroupViewModel.createFrom(value);
            default:
                throw new IllegalStateException("Unknown mapper " + id);
        }
    }
}
