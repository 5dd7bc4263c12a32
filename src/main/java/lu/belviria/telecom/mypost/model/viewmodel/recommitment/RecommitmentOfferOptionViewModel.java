/*
 * Holds one offer, identified by a numeric id and an offer code, together with the list of option
 * view models offered with it; the list is stored and returned as the same reference, so changes
 * made through the getter show up in this object.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class RecommitmentOfferOptionViewModel {

    private long                       id                      ;
    private String                     offerCode               ;
    private List<OfferOptionsViewModel>    offerOptionsViewModels ;

    /**
     * The no-argument constructor leaves id at 0 and both the offer code and the option list null
     * until the setters fill them.
     */
    @SuppressWarnings("unused") public RecommitmentOfferOptionViewModel() {}

    /**
     * Keeps the caller's list itself rather than a copy, so the caller and this model share it.
     */
    public RecommitmentOfferOptionViewModel(long id, String offerCode, List<OfferOptionsViewModel> offerOptionsViewModels) {
        this.id = id;
        this.offerCode = offerCode;
        this.offerOptionsViewModels = offerOptionsViewModels;
    }

    /*-----------*/
    /* Accessors */
    /*-----------*/

    public long                          getId                  () { return id                  ; }
    public String                        getOfferCode           () { return offerCode           ; }
    public List<OfferOptionsViewModel> getOfferOptionsViewModels() { return offerOptionsViewModels ; }

    public void setId                  (long                          id                   ) { this.id = id                  ; }
    public void setOfferCode           (String                        offerCode            ) { this.offerCode = offerCode           ; }
    public void setOfferOptionsViewModels(List<OfferOptionsViewModel> offerOptionsViewModels ) { this.offerOptionsViewModels = offerOptionsViewModels ; }
}
