/*
 * Converts recommitment offer options between stored entities, network responses and view models,
 * and also starts those conversions as async tasks. The async entry points hand the input to a
 * FactoryAsyncTask with a run class built with kind 1, which calls back into the public
 * to...ViewModel wrappers and from there into the private dbToViewSync overloads. Those overloads
 * nest: a RecommitmentOfferOptions maps its list, each OfferOptions maps its rent and sale prices.
 * Every mapper returns a new, empty object instead of null when its input is null, so view code
 * gets no null price or option models. fillToDBSync goes the other way, writing a network response
 * into an existing entity.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsRentPriceViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsSalePriceViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferOptionViewModel;
import lu.belviria.telecom.mypost.model.database.OfferOptions;
import lu.belviria.telecom.mypost.model.database.OfferOptionsRentPrice;
import lu.belviria.telecom.mypost.model.database.OfferOptionsSalePrice;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsRentPriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsSalePriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public class RecommitmentOptionsFactory {

    /**
     * Output reaches the callback via OptionOrderRecommitmentRun(1) -> toRecommitmentViewModel ->
     * dbToViewSync(RecommitmentOfferOptions).
     */
    public static void dbToView(RecommitmentOfferOptions recommitmentOfferOptions, AbstractService.AsyncServiceCallBack<RecommitmentOfferOptionViewModel> callback) {
        new FactoryAsyncTask<>(callback, new OptionOrderRecommitmentRun(1)).execute(recommitmentOfferOptions);
    }

    /**
     * Copies the same fields as the public dbToView(OfferOptions) except the recommitment-options
     * internal id, which stays unset here.
     */
    private static OfferOptionsViewModel dbToViewSync(OfferOptions dbData) {
        OfferOptionsViewModel offerOptionsViewModel = new OfferOptionsViewModel();
        if (dbData != null) {
            offerOptionsViewModel.setId(dbData.getId());
            offerOptionsViewModel.setCode(dbData.getCode());
            offerOptionsViewModel.setTitle(dbData.getTitle());
            offerOptionsViewModel.setDescription(dbData.getDescription());
            offerOptionsViewModel.setPriceType(dbData.getPriceType());
            offerOptionsViewModel.setWeight(dbData.getWeight());
            offerOptionsViewModel.setOptionGroup(dbData.getOptionGroup());
            offerOptionsViewModel.setSelected(dbData.getIsSelected());
            // Java resolves these two calls by the getters' static types to the rent and sale
            // overloads below; a null price still yields an empty price view model.
            offerOptionsViewModel.setRentPriceViewModel(dbToViewSync(dbData.getOfferOptionsRentPrice()));
            offerOptionsViewModel.setSalePriceViewModel(dbToViewSync(dbData.getOfferOptionsSalePrice()));
        }
        return offerOptionsViewModel;
    }

    /**
     * A null response gives an empty rent-price entity rather than null; the entity id is never
     * set here.
     */
    private static OfferOptionsRentPrice fillToDbSync(OfferOptionsRentPriceWrapperNetworkResponse responseData){
        OfferOptionsRentPrice offerOptionsRentPrice = new OfferOptionsRentPrice();
        if (responseData != null) {
            offerOptionsRentPrice.setPriceExclTax(responseData.getPriceExclTax());
            offerOptionsRentPrice.setPriceInclTax(responseData.getPriceInclTax());
            offerOptionsRentPrice.setVatAmount(responseData.getVatAmount());
        }
        return offerOptionsRentPrice;
    }

    /**
     * Runs through OptionCategoryOfferRun(1) and toOfferOptionsViewModel, so the callback's model
     * comes from the private mapper and lacks the recommitment-options id that the synchronous
     * overload sets.
     */
    public static void dbToView(OfferOptions offerOptions,
                                AbstractService.AsyncServiceCallBack<OfferOptionsViewModel> callback) {
        new FactoryAsyncTask<>(callback, new OptionCategoryOfferRun(1)).execute(offerOptions);
    }

    /**
     * Synchronous mapping that, unlike the private overload, also carries
     * getRecommitmentOfferOptionsInternalId into the view model; null input returns a blank model.
     */
    public static OfferOptionsViewModel dbToView(OfferOptions offerOptions) {
        OfferOptionsViewModel offerOptionsViewModel = new OfferOptionsViewModel();
        if (offerOptions != null) {
            offerOptionsViewModel.setCode(offerOptions.getCode());
            offerOptionsViewModel.setId(offerOptions.getId());
            offerOptionsViewModel.setTitle(offerOptions.getTitle());
            offerOptionsViewModel.setRecommitmentOfferOptionsId(offerOptions.getRecommitmentOfferOptionsInternalId());
            offerOptionsViewModel.setDescription(offerOptions.getDescription());
            offerOptionsViewModel.setPriceType(offerOptions.getPriceType());
            offerOptionsViewModel.setWeight(offerOptions.getWeight());
            offerOptionsViewModel.setOptionGroup(offerOptions.getOptionGroup());
            offerOptionsViewModel.setSelected(offerOptions.getIsSelected());
            offerOptionsViewModel.setRentPriceViewModel(dbToViewSync(offerOptions.getOfferOptionsRentPrice()));
            offerOptionsViewModel.setSalePriceViewModel(dbToViewSync(offerOptions.getOfferOptionsSalePrice()));

        }
        return offerOptionsViewModel;
    }

    /**
     * Same shape as the rent-price version: null response yields an empty sale-price entity, and
     * only the three amounts are copied.
     */
    private static OfferOptionsSalePrice fillToDbSync(OfferOptionsSalePriceWrapperNetworkResponse responseData){
        OfferOptionsSalePrice offerOptionsSalePrice = new OfferOptionsSalePrice();
        if (responseData != null) {
            offerOptionsSalePrice.setPriceExclTax(responseData.getPriceExclTax());
            offerOptionsSalePrice.setPriceInclTax(responseData.getPriceInclTax());
            offerOptionsSalePrice.setVatAmount(responseData.getVatAmount());
        }
        return offerOptionsSalePrice;
    }

    /**
     * A null entity returns a model with neither offer code nor option list set.
     */
    private static RecommitmentOfferOptionViewModel dbToViewSync(RecommitmentOfferOptions dbData) {
        RecommitmentOfferOptionViewModel viewModel = new RecommitmentOfferOptionViewModel();
        if (dbData != null) {
            viewModel.setOfferCode(dbData.getOfferCode());
            viewModel.setOfferOptionsViewModels(dbToViewSync(dbData.getOfferOptions()));
        }
        return viewModel;
    }

    /**
     * The list itself must be non-null or the for-each throws NullPointerException; null elements
     * become blank models, so [a, null] maps to two entries with the second empty and output size
     * always matches input size.
     */
    private static List<OfferOptionsViewModel> dbToViewSync(List<OfferOptions> dbLists){
        List<OfferOptionsViewModel> viewLists = new ArrayList<>();
        for(OfferOptions dbData:dbLists){
            OfferOptionsViewModel offerOptionsViewModel = new OfferOptionsViewModel();
            if (dbData != null) {
                offerOptionsViewModel.setId(dbData.getId());
                offerOptionsViewModel.setCode(dbData.getCode());
                offerOptionsViewModel.setTitle(dbData.getTitle());
                offerOptionsViewModel.setDescription(dbData.getDescription());
                offerOptionsViewModel.setPriceType(dbData.getPriceType());
                offerOptionsViewModel.setWeight(dbData.getWeight());
                offerOptionsViewModel.setOptionGroup(dbData.getOptionGroup());
                offerOptionsViewModel.setSelected(dbData.getIsSelected());
                offerOptionsViewModel.setRentPriceViewModel(dbToViewSync(dbData.getOfferOptionsRentPrice()));
                offerOptionsViewModel.setSalePriceViewModel(dbToViewSync(dbData.getOfferOptionsSalePrice()));
            }
            viewLists.add(offerOptionsViewModel);
        }
        return viewLists;
    }

    /**
     * Copies the id as well as the three amounts, whereas fillToDbSync for rent prices copies only
     * the amounts.
     */
    private static OfferOptionsRentPriceViewModel dbToViewSync(OfferOptionsRentPrice dbData){
        OfferOptionsRentPriceViewModel offerOptionsRentPriceViewModel = new OfferOptionsRentPriceViewModel();
        if (dbData != null) {
            offerOptionsRentPriceViewModel.setVatAmount(dbData.getVatAmount());
            offerOptionsRentPriceViewModel.setPriceInclTax(dbData.getPriceInclTax());
            offerOptionsRentPriceViewModel.setPriceExclTax(dbData.getPriceExclTax());
            offerOptionsRentPriceViewModel.setId(dbData.getId());
        }
        return offerOptionsRentPriceViewModel;
    }

    /**
     * Mirror of the rent-price mapper for sale prices, including the empty result on null.
     */
    private static OfferOptionsSalePriceViewModel dbToViewSync(OfferOptionsSalePrice dbData){
        OfferOptionsSalePriceViewModel offerOptionsSalePriceViewModel = new OfferOptionsSalePriceViewModel();
        if (dbData != null) {
            offerOptionsSalePriceViewModel.setVatAmount(dbData.getVatAmount());
            offerOptionsSalePriceViewModel.setPriceInclTax(dbData.getPriceInclTax());
            offerOptionsSalePriceViewModel.setPriceExclTax(dbData.getPriceExclTax());
            offerOptionsSalePriceViewModel.setId(dbData.getId());
        }
        return offerOptionsSalePriceViewModel;
    }

    /**
     * Public wrapper that OptionOrderRecommitmentRun calls with kind 1.
     */
    public static RecommitmentOfferOptionViewModel toRecommitmentViewModel(RecommitmentOfferOptions offerOptions) {
        return dbToViewSync(offerOptions);
    }

    /**
     * Public wrapper that OptionCategoryOfferRun calls with kind 1; it goes to the private
     * overload, not to dbToView(OfferOptions).
     */
    public static OfferOptionsViewModel toOfferOptionsViewModel(OfferOptions offerOptions) {
        return dbToViewSync(offerOptions);
    }

    /**
     * Mutates and returns the passed entity; with a null response it comes back untouched,
     * otherwise offerOptionsBD must be non-null. Its id is left as is, while both price entities
     * are replaced by new objects on each call, empty ones when the response lacks a price.
     */
    public static OfferOptions fillToDBSync(OfferOptions offerOptionsBD, OfferOptionsWrapperNetworkResponse dataResponse){
        if(dataResponse != null){
            offerOptionsBD.setCode(dataResponse.getCode());
            offerOptionsBD.setTitle(dataResponse.getTitle());
            offerOptionsBD.setDescription(dataResponse.getDescription());
            offerOptionsBD.setWeight(dataResponse.getWeight());
            offerOptionsBD.setOptionGroup(dataResponse.getOptionGroup());
            offerOptionsBD.setIsSelected(dataResponse.getSelected());
            offerOptionsBD.setPriceType(dataResponse.getPriceType());
            offerOptionsBD.setOfferOptionsRentPrice(fillToDbSync(dataResponse.getOfferOptionsRentPrice()));
            offerOptionsBD.setOfferOptionsSalePrice(fillToDbSync(dataResponse.getOfferOptionsSalePrice()));
        }
        return offerOptionsBD;
    }

}
