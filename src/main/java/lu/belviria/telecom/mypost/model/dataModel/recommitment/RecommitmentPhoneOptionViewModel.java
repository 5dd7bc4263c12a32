/*
 * Converts a phone options wrapper response into an offer code and a list of
 * PhoneOptionsViewModel, each carrying its own OfferOptionsRentPriceViewModel. fromNetworkResponse
 * creates empty objects and fills them field by field through setters.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsRentPriceViewModel;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentPhoneOptionsWrapperNetworkResponse;

public class RecommitmentPhoneOptionViewModel {

    private String offerCode;
    private List<PhoneOptionsViewModel> phoneOptionsViewModels;

    public RecommitmentPhoneOptionViewModel() {
    }

    public RecommitmentPhoneOptionViewModel(String offerCode, List<PhoneOptionsViewModel> phoneOptionsViewModels) {
        this.offerCode = offerCode;
        this.phoneOptionsViewModels = phoneOptionsViewModels;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<PhoneOptionsViewModel> getPhoneOptionsViewModels() {
        return phoneOptionsViewModels;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPhoneOptionsViewModels(List<PhoneOptionsViewModel> phoneOptionsViewModels) {
        this.phoneOptionsViewModels = phoneOptionsViewModels;
    }

    /**
     * source and source.getOfferOptions() must be non-null, and every option must carry a rent
     * price, otherwise a NullPointerException is thrown partway through. An empty option list
     * yields an empty, non-null result list.
     */
    public static RecommitmentPhoneOptionViewModel fromNetworkResponse(RecommitmentPhoneOptionsWrapperNetworkResponse source) {

        RecommitmentPhoneOptionViewModel phoneOptionViewModel = new RecommitmentPhoneOptionViewModel();

        phoneOptionViewModel.setOfferCode(source.getOfferCode());

        List<PhoneOptionsViewModel> phoneOptionsViewModels = new ArrayList<>();

        for (PhoneOptionsWrapperNetworkResponse offerOption : source.getOfferOptions()) {
            // Each response option maps to exactly one view model, appended in source order, so
            // the result list matches the response list index for index.
            PhoneOptionsViewModel phoneGroupOption = new PhoneOptionsViewModel();

            phoneGroupOption.setCode(offerOption.getCode());
            phoneGroupOption.setOptionGroup(offerOption.getOptionGroup());
            phoneGroupOption.setPriceType(offerOption.getPriceType());
            phoneGroupOption.setSelected(offerOption.getSelected());
            phoneGroupOption.setTitle(offerOption.getTitle());
            phoneGroupOption.setWeight(offerOption.getWeight());

            // A new rent price object per option keeps options from sharing one mutable instance.
            // Its three amounts are copied one by one from the response's rent price.
            OfferOptionsRentPriceViewModel rentPrice = new OfferOptionsRentPriceViewModel();

            rentPrice.setPriceExclTax(offerOption.getOfferOptionsRentPrice().getPriceExclTax());
            rentPrice.setPriceInclTax(offerOption.getOfferOptionsRentPrice().getPriceInclTax());
            rentPrice.setVatAmount(offerOption.getOfferOptionsRentPrice().getVatAmount());
            phoneGroupOption.setRentPriceViewModel(rentPrice);

            phoneOptionsViewModels.add(phoneGroupOption);
        }

        phoneOptionViewModel.setPhoneOptionsViewModels(phoneOptionsViewModels);

        return phoneOptionViewModel;
    }
}
