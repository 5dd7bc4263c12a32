/*
 * Converts recommitment data between three layers: network responses are copied into database
 * entities by the fill methods, and database entities are turned into view models by the dbToView
 * methods, either directly or through a FactoryAsyncTask that reports to a callback. The view
 * mapping walks a tree: a recommitment offer holds groups, groups hold offers, offers hold
 * commitments, and commitments hold rent prices, benefits with two image lists, and promotions. A
 * delivery address list holds addresses, each with a postal address and an SGGA address. A null
 * single input gives an empty model rather than null, lists must be non-null, and null list
 * elements become blank entries so positions are kept.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.AddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferBenefitsImageViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferGroupImageViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferImageViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferPromotionViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferRentPriceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SggaAddressViewModel;
import lu.belviria.telecom.mypost.model.database.Address;
import lu.belviria.telecom.mypost.model.database.DeliveryAddress;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressList;
import lu.belviria.telecom.mypost.model.database.Offer;
import lu.belviria.telecom.mypost.model.database.OfferBenefit;
import lu.belviria.telecom.mypost.model.database.OfferBenefitsImage;
import lu.belviria.telecom.mypost.model.database.OfferCommitment;
import lu.belviria.telecom.mypost.model.database.OfferGroupImage;
import lu.belviria.telecom.mypost.model.database.OfferImage;
import lu.belviria.telecom.mypost.model.database.OfferPromotion;
import lu.belviria.telecom.mypost.model.database.OfferRentPrice;
import lu.belviria.telecom.mypost.model.database.OffersGroup;
import lu.belviria.telecom.mypost.model.database.RecommitmentOffer;
import lu.belviria.telecom.mypost.model.database.SggaAddress;
import lu.belviria.telecom.mypost.model.network.response.recommitment.AddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferGroupImageWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferImageWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferPromotionResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferRentPriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersCommitmentWrapperResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersGroupsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SggaAddressResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Has no fields; each method works only on its arguments, so calls need no set-up or order between
 * them.
 */
public class RecommitmentFactory {
    /**
     * The view model is not returned here: the input and mapRecommitmentOffer go to a new
     * FactoryAsyncTask, which is also given the callback, so each call starts its own task.
     */
    public static void dbToView(RecommitmentOffer input, AbstractService.AsyncServiceCallBack<RecommitmentOfferViewModel> callBack) {
        new FactoryAsyncTask<>(callBack, RecommitmentFactory::mapRecommitmentOffer).execute(input);
    }

    /**
     * A null offer gives an empty view model with no msisdn and no groups; a non-null offer must
     * carry a non-null group list, because dbToViewSyncGroup iterates it directly.
     */
    private static RecommitmentOfferViewModel dbToViewSync(RecommitmentOffer input) {
        RecommitmentOfferViewModel model = new RecommitmentOfferViewModel();
        if (input != null) {
            model.setMsisdn(input.getMsisdn());
            // Groups reached this way get no recommitment offer id, because dbToViewSyncGroup does
            // not copy it, unlike the public dbToView(OffersGroup).
            model.setOffersGroupViewModels(dbToViewSyncGroup(input.getOffersGroups()));
        }
        return model;
    }

    /**
     * Writes into the caller's entity and returns that same instance, so a call can be chained.
     * With a null response the entity comes back untouched. Benefit images are not filled here.
     */
    public static OfferBenefit fillToDBSync(OfferBenefit model, OfferBenefitsWrapperNetworkResponse offerBenefitsWrapperNetworkResponse) {
        if (offerBenefitsWrapperNetworkResponse != null) {
            model.setAmount(offerBenefitsWrapperNetworkResponse.getAmount());
            model.setCode(offerBenefitsWrapperNetworkResponse.getCode());
            model.setTitle(offerBenefitsWrapperNetworkResponse.getTitle());
            model.setUnit(offerBenefitsWrapperNetworkResponse.getUnit());
        }
        return model;
    }

    public static void fillToDbSync(OffersGroup offersGroup, OffersGroupsWrapperNetworkResponse groupsNetworks) {
        if (groupsNetworks != null) {
            offersGroup.setCode(groupsNetworks.getCode());
            offersGroup.setOrder(groupsNetworks.getOrder());
            offersGroup.setTitle(groupsNetworks.getTitle());

            // A missing flag is stored as false, so a response without a default value gives a
            // group with isDefault false, not null.
            offersGroup.setIsDefault(groupsNetworks.isDefault() != null ? groupsNetworks.isDefault() : false);
            // The image is always replaced: a null response image still yields a new, empty
            // OfferGroupImage rather than keeping the old one or storing null.
            offersGroup.setImage(fillToDbSync(groupsNetworks.getImage()));
        }
    }

    /**
     * Same pattern as the other async overloads: mapOfferCommitment does the mapping inside a new
     * FactoryAsyncTask and the result reaches the caller only through the callback.
     */
    public static void dbToView(OfferCommitment input, AbstractService.AsyncServiceCallBack<OfferCommitmentViewModel> callBack) {
        new FactoryAsyncTask<>(callBack, RecommitmentFactory::mapOfferCommitment).execute(input);
    }

    /**
     * Used by mapOffersGroup, and so by the async path; unlike the public dbToView(OffersGroup),
     * it leaves the recommitment offer id unset.
     */
    private static OffersGroupViewModel dbToViewSync(OffersGroup offersGroup) {
        OffersGroupViewModel viewModel = new OffersGroupViewModel();
        if (offersGroup != null) {
            viewModel.setId(offersGroup.getId());
            viewModel.setCode(offersGroup.getCode());
            viewModel.setOrder(offersGroup.getOrder());
            viewModel.setTitle(offersGroup.getTitle());
            viewModel.setDefault(offersGroup.getIsDefault());
            viewModel.setImage(dbToViewSync(offersGroup.getImage()));
            // The group's offer list must be non-null, because dbToViewSyncOffer iterates it
            // directly.
            viewModel.setOffers(dbToViewSyncOffer(offersGroup.getOffers()));

        }
        return viewModel;
    }

    /**
     * Results from this path come from the private dbToViewSync(OffersGroup) and therefore carry
     * no recommitment offer id; the synchronous dbToView(OffersGroup) is the one that sets it.
     */
    public static void dbToView(OffersGroup offersGroup, AbstractService.AsyncServiceCallBack<OffersGroupViewModel> callBack) {
        new FactoryAsyncTask<>(callBack, RecommitmentFactory::mapOffersGroup).execute(offersGroup);
    }

    /**
     * Only the type and description are copied; with a null response the entity is returned as
     * passed in.
     */
    public static OfferPromotion fillToDBSync(OfferPromotion offerPromotion, OfferPromotionResponse offerPromotionResponse) {
        if (offerPromotionResponse != null) {
            offerPromotion.setPromotionType(offerPromotionResponse.getPromotionType());
            offerPromotion.setDescription(offerPromotionResponse.getDescription());
        }
        return offerPromotion;
    }

    /**
     * Always returns a new entity, empty when the response is null, so callers never receive null
     * from it.
     */
    private static OfferGroupImage fillToDbSync(OfferGroupImageWrapperNetworkResponse image) {
        OfferGroupImage model = new OfferGroupImage();
        if (image != null) {
            model.setId(image.getId());
            model.setOrder(image.getOrder());
            model.setUrl(image.getUrl());
        }
        return model;
    }

    public static void dbToView(DeliveryAddressList deliveryAddressList, AbstractService.AsyncServiceCallBack<DeliveryAddressListViewModel> callBack) {
        // The lambda with explicit type arguments selects the DeliveryAddressList overload among
        // the many dbToViewSync overloads, where the other async methods instead use uniquely
        // named map methods.
        new FactoryAsyncTask<DeliveryAddressList, DeliveryAddressListViewModel>(callBack, (deliveryAddressList1) -> dbToViewSync(deliveryAddressList1)).execute(deliveryAddressList);
    }

    /**
     * Only duration, default flag, offer code and rent price are written. The rent price without
     * discount, benefits and promotions of the entity are left as they were. A null default flag
     * becomes false.
     */
    public static OfferCommitment fillToDBSync(OfferCommitment offerCommitment, OffersCommitmentWrapperResponse offersCommitmentWrapperResponse) {
        if (offersCommitmentWrapperResponse != null) {
            offerCommitment.setDuration(offersCommitmentWrapperResponse.getDuration());
            offerCommitment.setIsDefault(offersCommitmentWrapperResponse.getDefault() != null
                    ? offersCommitmentWrapperResponse.getDefault() : false);
            offerCommitment.setOfferCode(offersCommitmentWrapperResponse.getOfferCode());
            // A new OfferRentPrice is built on every call, even when the response has no rent
            // price; its fields then stay unset.
            offerCommitment.setOfferRentPrice(fillToDbSync(offersCommitmentWrapperResponse.getRentPrice()));
        }
        return offerCommitment;
    }


    /**
     * Uses mapDeliveryAddress, which maps the nested postal and SGGA addresses too.
     */
    public static void dbToView(DeliveryAddress deliveryAddress, AbstractService.AsyncServiceCallBack<DeliveryAddressViewModel> callBack) {
        new FactoryAsyncTask<>(callBack, RecommitmentFactory::mapDeliveryAddress).execute(deliveryAddress);
    }

    /**
     * Copies the scalar fields and the main image only; the size image and commitments of the
     * entity are not touched here. A null default flag is stored as false.
     */
    public static void fillToDbSync(Offer offer, OffersWrapperNetworkResponse groupsNetwork) {
        if (groupsNetwork != null) {
            offer.setCode(groupsNetwork.getCode());
            offer.setDescription(groupsNetwork.getDescription());
            offer.setSize(groupsNetwork.getSize());
            offer.setTitle(groupsNetwork.getTitle());
            offer.setIsDefault(groupsNetwork.getDefault() != null ? groupsNetwork.getDefault() : false);
            offer.setWeight(groupsNetwork.getWeight());
            offer.setColor(groupsNetwork.getColor());
            offer.setOfferImage(fillToDbSync(groupsNetwork.getOfferImage()));
        }
    }

    /**
     * Synchronous group mapping that, unlike the private dbToViewSync(OffersGroup) and
     * dbToViewSyncGroup, also copies the recommitment offer internal id into the view model.
     */
    public static OffersGroupViewModel dbToView(OffersGroup offersGroup) {
        OffersGroupViewModel viewModel = new OffersGroupViewModel();
        if (offersGroup != null) {
            viewModel.setCode(offersGroup.getCode());
            viewModel.setId(offersGroup.getId());
            viewModel.setOrder(offersGroup.getOrder());
            viewModel.setRecommitmentOfferId(offersGroup.getRecommitmentOfferInternalId());
            viewModel.setTitle(offersGroup.getTitle());
            viewModel.setDefault(offersGroup.getIsDefault());
            viewModel.setImage(dbToViewSync(offersGroup.getImage()));
            viewModel.setOffers(dbToViewSyncOffer(offersGroup.getOffers()));
        }
        return viewModel;
    }

    /**
     * A null image gives an empty view model, so groups always expose a non-null image object.
     */
    private static OfferGroupImageViewModel dbToViewSync(OfferGroupImage image) {
        OfferGroupImageViewModel model = new OfferGroupImageViewModel();
        if (image != null) {
            model.setUrl(image.getUrl());
            model.setOrder(image.getOrder());
            model.setId(image.getId());
        }
        return model;
    }

    /**
     * Serves both the main offer image and the offer size image; a null input gives an empty
     * model.
     */
    private static OfferImageViewModel dbToViewSync(OfferImage image) {
        OfferImageViewModel model = new OfferImageViewModel();
        if (image != null) {
            model.setUrl(image.getUrl());
            model.setOrder(image.getOrder());
            model.setId(image.getId());
        }
        return model;
    }

    /**
     * Values are copied as they are, so nulls stay null in the entity; they turn into 0 only when
     * dbToViewSync(OfferRentPrice) builds the view model.
     */
    private static OfferRentPrice fillToDbSync(OfferRentPriceWrapperNetworkResponse rent) {
        OfferRentPrice model = new OfferRentPrice();
        if (rent != null) {
            model.setPrice(rent.getPrice());
            model.setIntegerPart(rent.getIntegerPart());
            model.setDecimalPart(rent.getDecimalPart());
        }
        return model;
    }

    /**
     * A null address gives an empty view model, so a delivery address view always has an address
     * object.
     */
    private static AddressViewModel dbToView(Address address) {
        AddressViewModel model = new AddressViewModel();
        if (address != null) {
            model.setCity(address.getCity());
            model.setCountry(address.getCountry());
            model.setCountryName(address.getCountryName());
            model.setNumber(address.getNumber());
            model.setStreet(address.getStreet());
            model.setZipCode(address.getZipCode());
        }
        return model;
    }

    /**
     * Each null part becomes 0. For example price null, integerPart 19 and decimalPart 99 give a
     * view of 0, 19 and 99. A null rent gives a model on which none of the setters is called.
     */
    private static OfferRentPriceViewModel dbToViewSync(OfferRentPrice rent) {
        OfferRentPriceViewModel model = new OfferRentPriceViewModel();
        if (rent != null) {
            model.setPrice(rent.getPrice() != null ? rent.getPrice() : 0);
            model.setIntegerPart(rent.getIntegerPart() != null ? rent.getIntegerPart() : 0);
            model.setDecimalPart(rent.getDecimalPart() != null ? rent.getDecimalPart() : 0);
            model.setId(rent.getId());
        }
        return model;
    }

    /**
     * Always returns a new entity, empty when the response is null; callers such as
     * fillToDbSync(Offer, ...) therefore store an image object even when none was sent.
     */
    private static OfferImage fillToDbSync(OfferImageWrapperNetworkResponse offerWrappernetwork) {
        OfferImage model = new OfferImage();

        if (offerWrappernetwork != null) {
            model.setOrder(offerWrappernetwork.getOrder());
            model.setId(offerWrappernetwork.getId());
            model.setUrl(offerWrappernetwork.getUrl());

        }
        return model;
    }

    /**
     * Expects a non-null list; each element goes through the single-commitment mapper, so a null
     * element becomes an empty view model and the order is kept.
     */
    private static List<OfferCommitmentViewModel> dbToViewSync(List<OfferCommitment> offerCommitments) {
        List<OfferCommitmentViewModel> viewModels = new ArrayList<>();
        for (OfferCommitment offerCommitment : offerCommitments) {
            viewModels.add(dbToViewSync(offerCommitment));
        }
        return viewModels;
    }

    /**
     * Only the contact fields are copied; the nested postal and SGGA addresses are filled by their
     * own fillToDbSync overloads. A null response leaves the entity unchanged.
     */
    public static void fillToDbSync(DeliveryAddress deliveryAddress, DeliveryAddressResponse deliveryAddressResponse) {
        if (deliveryAddressResponse != null) {
            deliveryAddress.setCommunicationMethod(deliveryAddressResponse.getCommunicationMethod());
            deliveryAddress.setEmail(deliveryAddressResponse.getEmail());
            deliveryAddress.setAccountId(deliveryAddressResponse.getAccountId());
            deliveryAddress.setFirstName(deliveryAddressResponse.getFirstName());
            deliveryAddress.setGender(deliveryAddressResponse.getGender());
            deliveryAddress.setLanguage(deliveryAddressResponse.getLanguage());
            deliveryAddress.setLastName(deliveryAddressResponse.getLastName());
            deliveryAddress.setPreferredCommunicationEmail(deliveryAddressResponse.getPreferredCommunicationEmail());
            deliveryAddress.setRemarks(deliveryAddressResponse.getRemarks());
        }
    }

    /**
     * A null SGGA address gives an empty view model, so the field on the delivery address view is
     * never null.
     */
    private static SggaAddressViewModel dbToView(SggaAddress sggaAddress) {
        SggaAddressViewModel model = new SggaAddressViewModel();
        if (sggaAddress != null) {
            model.setCityId(sggaAddress.getCityId());
            model.setCountryId(sggaAddress.getCountryId());
            model.setId(sggaAddress.getId());
            model.setNumberId(sggaAddress.getNumberId());
            model.setStreetId(sggaAddress.getStreetId());
            model.setZipCodeId(sggaAddress.getZipCodeId());
        }
        return model;
    }

    /**
     * Builds the full commitment view: flags, duration and code, both rent prices, benefits sorted
     * by code, and promotions in their stored order.
     */
    private static OfferCommitmentViewModel dbToViewSync(OfferCommitment offerCommitment) {
        OfferCommitmentViewModel model = new OfferCommitmentViewModel();
        if (offerCommitment != null) {
            model.setDefault(offerCommitment.getIsDefault());
            model.setDuration(offerCommitment.getDuration());
            model.setOfferCode(offerCommitment.getOfferCode());
            model.setRentPrice(dbToViewSync(offerCommitment.getOfferRentPrice()));
            // Both prices go through the same rent mapper, so a missing price without discount
            // shows as an empty model, and missing parts show as 0.
            model.setRentPriceWithoutDiscount(dbToViewSync(offerCommitment.getOfferRentPriceWithoutDiscount()));
            List<OfferBenefitViewModel> benefitViewModels = dbToViewSyncBenefit(offerCommitment.getOfferBenefits());
            // Sorts the freshly built list in place; every benefit needs a non-null code because
            // the comparison calls compareTo on it.
            Collections.sort(benefitViewModels, RecommitmentFactory::compareOfferBenefitsByCode);
            model.setBenefits(benefitViewModels);
            // The promotion list must be non-null; null promotions become empty view models.
            model.setPromotions(dbToViewSyncPromotions(offerCommitment.getOfferPromotions()));
        }

        return model;
    }

    /**
     * Copies the six postal fields; no id is taken from the response, unlike the SGGA fill, which
     * also copies an id.
     */
    public static void fillToDbSync(Address address, AddressResponse addressResponse) {
        if (addressResponse != null) {
            address.setCity(addressResponse.getCity());
            address.setCountry(addressResponse.getCountry());
            address.setCountryName(addressResponse.getCountryName());
            address.setNumber(addressResponse.getNumber());
            address.setStreet(addressResponse.getStreet());
            address.setZipCode(addressResponse.getZipcode());

        }
    }

    /**
     * The count is copied as stored rather than computed from the items; the item list must be
     * non-null when the list itself is non-null.
     */
    private static DeliveryAddressListViewModel dbToViewSync(DeliveryAddressList deliveryAddressList) {
        DeliveryAddressListViewModel model = new DeliveryAddressListViewModel();
        if (deliveryAddressList != null) {
            model.setCount(deliveryAddressList.getCount());
            model.setItems(dbToViewSyncAddresses(deliveryAddressList.getItems()));
        }
        return model;
    }

    /**
     * Unlike the postal address fill, this also copies the id from the response.
     */
    public static void fillToDbSync(SggaAddress address, SggaAddressResponse addressResponse) {
        if (addressResponse != null) {
            address.setCityId(addressResponse.getCityId());
            address.setCountryId(addressResponse.getCountryId());
            address.setId(addressResponse.getId());
            address.setNumberId(addressResponse.getNumberId());
            address.setStreetId(addressResponse.getStreetId());
            address.setZipCodeId(addressResponse.getZipcodeId());

        }
    }

    /**
     * Named wrapper so that FactoryAsyncTask can take a method reference that points to exactly
     * one method, since dbToViewSync is overloaded.
     */
    public static RecommitmentOfferViewModel mapRecommitmentOffer(RecommitmentOffer offer) {
        return dbToViewSync(offer);
    }

    /**
     * Orders benefits by the natural order of their codes; a null code on the first argument
     * throws NullPointerException.
     */
    public static int compareOfferBenefitsByCode(OfferBenefitViewModel a, OfferBenefitViewModel b) {
        return a.getCode().compareTo(b.getCode());
    }

    /**
     * Wrapper used as the mapping function in dbToView(DeliveryAddress, callBack).
     */
    public static DeliveryAddressViewModel mapDeliveryAddress(DeliveryAddress deliveryAddress) {
        return dbToViewDeliveryAddress(deliveryAddress);
    }

    /**
     * Wrapper used as the mapping function in dbToView(OfferCommitment, callBack).
     */
    public static OfferCommitmentViewModel mapOfferCommitment(OfferCommitment offerCommitment) {
        return dbToViewSync(offerCommitment);
    }

    /**
     * A null input gives an empty model; otherwise the contact fields are copied and the nested
     * addresses are mapped.
     */
    private static DeliveryAddressViewModel dbToViewDeliveryAddress(DeliveryAddress input) {
        DeliveryAddressViewModel model = new DeliveryAddressViewModel();
        if (input != null) {
            model.setAccountId(input.getAccountId());
            model.setCommunicationMethod(input.getCommunicationMethod());
            model.setEmail(input.getEmail());
            model.setFirstName(input.getFirstName());
            model.setGender(input.getGender());
            model.setLanguage(input.getLanguage());
            model.setLastName(input.getLastName());
            model.setPreferredCommunicationEmail(input.getPreferredCommunicationEmail());
            model.setRemarks(input.getRemarks());
            // The two dbToView calls resolve at compile time by argument type, Address or
            // SggaAddress, and each returns a non-null model even for a null input.
            model.setAddress(dbToView(input.getAddress()));
            model.setSggaAddress(dbToView(input.getSggaAddress()));
        }
        return model;
    }

    /**
     * Repeats the field copying of dbToViewDeliveryAddress for each element, so a field added
     * there must also be added here. The list must be non-null; a null element becomes a blank
     * model.
     */
    private static List<DeliveryAddressViewModel> dbToViewSyncAddresses(List<DeliveryAddress> deliveryAddressList) {
        List<DeliveryAddressViewModel> models = new ArrayList<>();

        for (DeliveryAddress input : deliveryAddressList) {
            DeliveryAddressViewModel model = new DeliveryAddressViewModel();

            if (input != null) {
                model.setAccountId(input.getAccountId());
                model.setCommunicationMethod(input.getCommunicationMethod());
                model.setEmail(input.getEmail());
                model.setFirstName(input.getFirstName());
                model.setGender(input.getGender());
                model.setLanguage(input.getLanguage());
                model.setLastName(input.getLastName());
                model.setPreferredCommunicationEmail(input.getPreferredCommunicationEmail());
                model.setRemarks(input.getRemarks());
                model.setAddress(dbToView(input.getAddress()));
                model.setSggaAddress(dbToView(input.getSggaAddress()));
            }
            models.add(model);
        }

        return models;
    }

    /**
     * Expects a non-null list; null benefits become blank models, which keep the list length but
     * carry no code for the later sort.
     */
    private static List<OfferBenefitViewModel> dbToViewSyncBenefit(List<OfferBenefit> input) {


        List<OfferBenefitViewModel> models = new ArrayList<>();
        for (OfferBenefit offerBenefit : input) {

            OfferBenefitViewModel offerBenefitViewModel = new OfferBenefitViewModel();

            if (offerBenefit != null) {
                offerBenefitViewModel.setAmount(offerBenefit.getAmount());
                offerBenefitViewModel.setCode(offerBenefit.getCode());
                offerBenefitViewModel.setId(offerBenefit.getId());
                offerBenefitViewModel.setTitle(offerBenefit.getTitle());
                offerBenefitViewModel.setUnit(offerBenefit.getUnit());

                // Both image lists must be non-null, because dbToViewSyncBenefitImage iterates
                // them directly.
                offerBenefitViewModel.setImages1(dbToViewSyncBenefitImage(offerBenefit.getImages1()));
                offerBenefitViewModel.setImages2(dbToViewSyncBenefitImage(offerBenefit.getImages2()));

            }
            models.add(offerBenefitViewModel);
        }
        return models;
    }

    /**
     * Expects a non-null list; a null image becomes an empty view model and the order is kept.
     */
    private static List<OfferBenefitsImageViewModel> dbToViewSyncBenefitImage(List<OfferBenefitsImage> offerBenefitsImageList) {

        List<OfferBenefitsImageViewModel> offerBenefitImageViewModels = new ArrayList<>();

        for (OfferBenefitsImage offerBenefitsImage : offerBenefitsImageList) {

            OfferBenefitsImageViewModel offerBenefitsImageViewModel = new OfferBenefitsImageViewModel();
            if (offerBenefitsImage != null) {
                offerBenefitsImageViewModel.setUrl(offerBenefitsImage.getUrl());
                offerBenefitsImageViewModel.setOrder(offerBenefitsImage.getOrder());
                offerBenefitsImageViewModel.setId(offerBenefitsImage.getId());
            }
            offerBenefitImageViewModels.add(offerBenefitsImageViewModel);
        }
        return offerBenefitImageViewModels;
    }

    /**
     * Inline form of the private group mapping, without the recommitment offer id; each group's
     * offer list must be non-null.
     */
    private static List<OffersGroupViewModel> dbToViewSyncGroup(List<OffersGroup> offersGroupsList) {

        List<OffersGroupViewModel> offersGroupViewModelList = new ArrayList<>();

        for (OffersGroup offersGroups : offersGroupsList) {
            OffersGroupViewModel offersGroupViewModels = new OffersGroupViewModel();

            if (offersGroups != null) {
                offersGroupViewModels.setId(offersGroups.getId());
                offersGroupViewModels.setCode(offersGroups.getCode());
                offersGroupViewModels.setOrder(offersGroups.getOrder());
                offersGroupViewModels.setTitle(offersGroups.getTitle());
                offersGroupViewModels.setDefault(offersGroups.getIsDefault());

                offersGroupViewModels.setImage(dbToViewSync(offersGroups.getImage()));
                offersGroupViewModels.setOffers(dbToViewSyncOffer(offersGroups.getOffers()));
            }

            offersGroupViewModelList.add(offersGroupViewModels);
        }

        return offersGroupViewModelList;
    }

    /**
     * Each offer maps its main and size images through the same image mapper and its commitments
     * through the list mapper; the commitment list must be non-null.
     */
    private static List<OfferViewModel> dbToViewSyncOffer(List<Offer> offers) {
        List<OfferViewModel> model = new ArrayList<>();

        for (Offer offer : offers) {
            OfferViewModel offerViewModel = new OfferViewModel();

            if (offer != null) {
                offerViewModel.setCode(offer.getCode());
                offerViewModel.setDescription(offer.getDescription());
                offerViewModel.setId(offer.getId());
                offerViewModel.setSize(offer.getSize());
                offerViewModel.setTitle(offer.getTitle());
                offerViewModel.setDefault(offer.getIsDefault());
                offerViewModel.setWeight(offer.getWeight());
                offerViewModel.setColor(offer.getColor());

                offerViewModel.setOfferImageViewModel(dbToViewSync(offer.getOfferImage()));
                // The size image is mapped even though fillToDbSync(Offer, ...) never sets it, so
                // it may come out as an empty model.
                offerViewModel.setOfferSizeImageViewModel(dbToViewSync(offer.getOfferSizeImage()));
                offerViewModel.setOfferCommitmentViewModels(dbToViewSync(offer.getOfferCommitments()));
            }
            model.add(offerViewModel);
        }

        return model;
    }

    /**
     * Expects a non-null list; null promotions become empty view models and the order is kept.
     */
    private static List<OfferPromotionViewModel> dbToViewSyncPromotions(List<OfferPromotion> offerPromotions) {
        List<OfferPromotionViewModel> models = new ArrayList<>();

        for (OfferPromotion offerPromotion : offerPromotions) {
            OfferPromotionViewModel model = new OfferPromotionViewModel();

            if (offerPromotion != null) {
                model.setDescription(offerPromotion.getDescription());
                model.setPromotionType(offerPromotion.getPromotionType());
            }

            models.add(model);
        }

        return models;
    }

    /**
     * Wrapper used as the mapping function in dbToView(OffersGroup, callBack); it goes through the
     * private mapper, so the recommitment offer id is not set.
     */
    public static OffersGroupViewModel mapOffersGroup(OffersGroup offersGroup) {
        return dbToViewSync(offersGroup);
    }
}
