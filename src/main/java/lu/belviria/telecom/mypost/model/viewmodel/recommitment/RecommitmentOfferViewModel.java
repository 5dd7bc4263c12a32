/*
 * Groups the offer groups available for one phone number under a numeric id; the constructor and
 * setters store the given list reference without copying, so the getter returns that same shared
 * list.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class RecommitmentOfferViewModel {

    private long                      id                   ;
    private String                    msisdn               ;
    private List<OffersGroupViewModel> offersGroupViewModels ;

    /**
     * The no-argument constructor leaves id at 0 and msisdn and the group list null until a setter
     * assigns them.
     */
    @SuppressWarnings("unused")
    public RecommitmentOfferViewModel() {}

    /**
     * The list passed here is kept as is, so later changes to it by the caller are visible through
     * getOffersGroupViewModels.
     */
    public RecommitmentOfferViewModel(long id, String msisdn, List<OffersGroupViewModel> offersGroupViewModels) {
        this.id = id;
        this.msisdn = msisdn;
        this.offersGroupViewModels = offersGroupViewModels;
    }

    /*-----------*/
    /* Accessors */
    /*-----------*/

    public long                       getId                  () { return id                  ; }
    public String                     getMsisdn              () { return msisdn              ; }
    public List<OffersGroupViewModel> getOffersGroupViewModels() { return offersGroupViewModels; }

    public void setId                  (long                       id                   ) { this.id = id                  ; }
    public void setMsisdn              (String                     msisdn               ) { this.msisdn = msisdn              ; }
    public void setOffersGroupViewModels(List<OffersGroupViewModel> offersGroupViewModels) { this.offersGroupViewModels = offersGroupViewModels; }
}
