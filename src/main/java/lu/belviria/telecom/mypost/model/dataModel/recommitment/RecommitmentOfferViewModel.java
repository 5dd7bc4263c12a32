/*
 * Builds an offers view model from a RecommitmentOffersWrapperNetworkResponse. It copies the
 * msisdn and turns each offers group into an OffersGroupViewModel through an OfferCodeMapper,
 * keeping the groups in their original order.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;
import java.util.stream.Collectors;

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOffersWrapperNetworkResponse;

import unnamed.OfferCodeMapper;

public class RecommitmentOfferViewModel {

    private long id;
    private String msisdn;
    private List<OffersGroupViewModel> offersGroupViewModels;

    /**
     * The id is never set here and stays 0. A response without a groups list leaves
     * offersGroupViewModels null rather than empty, so readers must check for null.
     */
    public static RecommitmentOfferViewModel createFrom(RecommitmentOffersWrapperNetworkResponse recommitmentOffersWrapperNetworkResponse) {
        RecommitmentOfferViewModel destination = new RecommitmentOfferViewModel();

        destination.setMsisdn(
                recommitmentOffersWrapperNetworkResponse.getMsisdn()
        );

        if (recommitmentOffersWrapperNetworkResponse.getOffersGroups() != null) {
            // A fresh OfferCodeMapper, built with 0, serves this one call. Collectors.toList keeps
            // the order of the source groups.
            destination.setOffersGroupViewModels(
                    recommitmentOffersWrapperNetworkResponse.getOffersGroups()
                            .stream()
                            .map(new OfferCodeMapper(0))
                            .collect(Collectors.toList())
            );
        }

        return destination;
    }

    public long getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<OffersGroupViewModel> getOffersGroupViewModels() {
        return offersGroupViewModels;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOffersGroupViewModels(List<OffersGroupViewModel> offersGroupViewModels) {
        this.offersGroupViewModels = offersGroupViewModels;
    }
}
