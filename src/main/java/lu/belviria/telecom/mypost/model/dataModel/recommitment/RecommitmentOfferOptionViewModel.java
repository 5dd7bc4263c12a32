/*
 * Mutable holder that groups the option view models of one offer under an id and an offer code,
 * filled by the full constructor or by setters.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsViewModel;

import java.util.List;

public class RecommitmentOfferOptionViewModel {

    private long id;
    private String offerCode;
    private List<OfferOptionsViewModel> offerOptionsViewModels;

    public RecommitmentOfferOptionViewModel() {
    }

    public RecommitmentOfferOptionViewModel(long id, String offerCode, List<OfferOptionsViewModel> offerOptionsViewModels) {
        this.id = id;
        this.offerCode = offerCode;
        this.offerOptionsViewModels = offerOptionsViewModels;
    }

    public long getId() {
        return id;
    }

    public String getOfferCode() {
        return offerCode;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show here. It is null after the
     * no-arg constructor until set.
     */
    public List<OfferOptionsViewModel> getOfferOptionsViewModels() {
        return offerOptionsViewModels;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferOptionsViewModels(List<OfferOptionsViewModel> offerOptionsViewModels) {
        this.offerOptionsViewModels = offerOptionsViewModels;
    }

}
