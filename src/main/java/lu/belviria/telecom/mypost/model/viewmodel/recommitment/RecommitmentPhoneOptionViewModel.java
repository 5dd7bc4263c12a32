/*
 * Builds a view of the phone options for one offer code out of a network response, copying each
 * option's fields and its rent price into new view objects. fromNetworkResponse is the main entry
 * point: it walks the response's option list in order and produces one PhoneOptionsViewModel per
 * entry, each carrying a freshly built rent price object. The plain constructor and setters let
 * callers assemble the same shape by hand instead.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentPhoneOptionsWrapperNetworkResponse;

public class RecommitmentPhoneOptionViewModel {

    private String                          offerCode           ;
    private List<PhoneOptionsViewModel> phoneOptionsViewModels  ;

    public RecommitmentPhoneOptionViewModel(){}

    /*-----------*/
    /* Converter */
    /*-----------*/

    public static RecommitmentPhoneOptionViewModel fromNetworkResponse(RecommitmentPhoneOptionsWrapperNetworkResponse networkResponse){
        // Starts from an empty model, then fills the offer code and the option list through the
        // setters, so the result has both set even when the response has no options.
        RecommitmentPhoneOptionViewModel     recommitmentPhoneOptionViewModel   = new RecommitmentPhoneOptionViewModel()           ;
        recommitmentPhoneOptionViewModel.setOfferCode(networkResponse.getOfferCode());
        List<PhoneOptionsViewModel>      phoneOptionsViewModelList         = new ArrayList<>()                             ;
        // The option list from the response must not be null, since the enhanced for loop would
        // throw a NullPointerException; an empty list yields an empty option list.
        for(PhoneOptionsWrapperNetworkResponse phoneOptionsWrapperNetworkResponse : networkResponse.getOfferOptions()){
            PhoneOptionsViewModel    phoneOptionsViewModel             = new PhoneOptionsViewModel()                   ;
            phoneOptionsViewModel.setCode(phoneOptionsWrapperNetworkResponse.getCode());
            phoneOptionsViewModel.setOptionGroup(phoneOptionsWrapperNetworkResponse.getOptionGroup());
            phoneOptionsViewModel.setPriceType(phoneOptionsWrapperNetworkResponse.getPriceType());
            phoneOptionsViewModel.setSelected(phoneOptionsWrapperNetworkResponse.getSelected());
            phoneOptionsViewModel.setTitle(phoneOptionsWrapperNetworkResponse.getTitle());
            phoneOptionsViewModel.setWeight(phoneOptionsWrapperNetworkResponse.getWeight());
            // Each option gets its own rent price object, so editing one option's price never
            // touches another's.
            OfferOptionsRentPriceViewModel       offerOptionsRentPriceViewModel     = new OfferOptionsRentPriceViewModel()          ;
            // getOfferOptionsRentPrice is read once per price field, so every option in the
            // response needs a non-null rent price or the conversion fails with a
            // NullPointerException.
            offerOptionsRentPriceViewModel.setPriceExclTax(phoneOptionsWrapperNetworkResponse.getOfferOptionsRentPrice().getPriceExclTax());
            offerOptionsRentPriceViewModel.setPriceInclTax(phoneOptionsWrapperNetworkResponse.getOfferOptionsRentPrice().getPriceInclTax());
            offerOptionsRentPriceViewModel.setVatAmount(phoneOptionsWrapperNetworkResponse.getOfferOptionsRentPrice().getVatAmount());
            phoneOptionsViewModel.setRentPriceViewModel(offerOptionsRentPriceViewModel);
            // Options are appended in response order; for example, a response listing options A
            // then B gives a list with A at index 0 and B at index 1.
            phoneOptionsViewModelList.add(phoneOptionsViewModel);
        }
        recommitmentPhoneOptionViewModel.setPhoneOptionsViewModels(phoneOptionsViewModelList);
        return recommitmentPhoneOptionViewModel;
    }

    /*-------------*/
    /* Constructor */
    /*-------------*/

    public RecommitmentPhoneOptionViewModel(String offerCode, List<PhoneOptionsViewModel> phoneOptionsViewModels) {
        // Stores the list reference directly, so the caller still shares it after construction.
        this.offerCode = offerCode;
        this.phoneOptionsViewModels = phoneOptionsViewModels;
    }

    /*-----------*/
    /* Accessors */
    /*-----------*/

    public String getOfferCode() { return offerCode; }

    public List<PhoneOptionsViewModel> getPhoneOptionsViewModels() { return phoneOptionsViewModels; }

    public void setOfferCode(String offerCode) { this.offerCode = offerCode; }

    public void setPhoneOptionsViewModels(List<PhoneOptionsViewModel> phoneOptionsViewModels) { this.phoneOptionsViewModels = phoneOptionsViewModels; }
}
