/*
 * Maps consumption data between network responses, stored records and view objects. The
 * fillToDBSync overloads copy a response onto a given Consumption, BalanceType, BalanceDetail or
 * Image record and return that record. dbToViewSync builds ConsumptionBalanceDetailModel objects
 * from stored details, dbToView builds a ConsumptionViewModel on a FactoryAsyncTask, and
 * viewToModelSync turns that view model into a ConsumptionModel. Image URLs travel as Image rows
 * with an order, then as TreeMaps keyed by that order, then as ordered lists in the view model,
 * and back to maps keyed by position. The history response maps straight to its view model without
 * a stored record.
 */
package lu.belviria.telecom.mypost.service.factory;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceTypeModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.database.BalanceDetail;
import lu.belviria.telecom.mypost.model.database.BalanceType;
import lu.belviria.telecom.mypost.model.database.Consumption;
import lu.belviria.telecom.mypost.model.database.Image;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionBalanceDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionBalanceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricCommunicationSetsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricDateValuesWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricDateWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricMetaWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricValuesWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionOfferNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ImageDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricCommunicationSetsViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricDateMetaViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricDateValuesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricDateViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricMetaViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricValuesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public abstract class ConsumptionFactory {

    public static List<ConsumptionBalanceDetailModel> dbToViewSync(List<BalanceDetail> dbEntity) {
        List<ConsumptionBalanceDetailModel> pacEntityList = new ArrayList<>();
        // A null list gives an empty list rather than null; details keep their input order.
        if (dbEntity != null) {
            for (int i = 0; i < dbEntity.size(); i++) {
                pacEntityList.add(dbToViewSync(dbEntity.get(i)));
            }
        }
        return pacEntityList;
    }

    /**
     * Builds the model with its images held as TreeMaps from Image order to URL, so iteration
     * follows ascending order whatever order the rows were loaded in.
     */
    public static ConsumptionBalanceDetailModel dbToViewSync(BalanceDetail balanceDetail) {

        TreeMap<Integer, String> image1UrlList = new TreeMap();
        for (Image image : balanceDetail.getImage1List()) {
            // Two images sharing an order collide and the later one wins; for example, orders 1,
            // 1, 2 leave two entries.
            image1UrlList.put(image.getOrder(), image.getUrl());
        }

        TreeMap<Integer, String> image2UrlList = new TreeMap();
        // The second image list is keyed the same way and kept separate from the first.
        for (Image image : balanceDetail.getImage2List()) {
            image2UrlList.put(image.getOrder(), image.getUrl());
        }

        // Null current and max values become 0.0 and null FUP values become 0; display strings,
        // labels and the other fields pass through as stored, null included.
        ConsumptionBalanceDetailModel modelToReturn = new ConsumptionBalanceDetailModel(balanceDetail.getBalanceDescriptionLabel(), balanceDetail.getCurrentValue() != null ? balanceDetail.getCurrentValue() : 0.0,
                balanceDetail.getMaxValue() != null ? balanceDetail.getMaxValue() : 0.0, balanceDetail.getFupCurrentValue() != null ? balanceDetail.getFupCurrentValue() : 0, balanceDetail.getFupCurrentValueToDisplay(),
                balanceDetail.getFupMaxValue() != null ? balanceDetail.getFupMaxValue() : 0, balanceDetail.getFupMaxValueToDisplay(), balanceDetail.getCurrentValueToDisplay(), balanceDetail.getMaxValueToDisplay(),
                balanceDetail.getFupDescriptionLabel(), balanceDetail.getHelpLabel(), balanceDetail.getMainDescriptionLabel(), balanceDetail.getTitleLabel(), balanceDetail.getShortTitleLabel(), balanceDetail.getUnitLabel(),
                balanceDetail.getType(), image1UrlList, image2UrlList, balanceDetail.getSizeImage(), balanceDetail.getExpirationDate(),
                balanceDetail.getStatus(), balanceDetail.getFupStatus(), balanceDetail.getBalanceGroup(), balanceDetail.getCode(),
                balanceDetail.getCatalogName(), balanceDetail.getThrottled(),balanceDetail.getStepMaxValue(),balanceDetail.getStepMaxValueToDisplay(),
                balanceDetail.getStepMaxValues(), balanceDetail.getStepPrices());

        return modelToReturn;
    }

    /**
     * Converts on a FactoryAsyncTask and hands the view model to callBack. The balance types,
     * details and images are loaded from the store on the task, not on the caller's thread.
     */
    public static void dbToView(Consumption consumption, AbstractService.AsyncServiceCallBack<ConsumptionViewModel> callBack) {
        // consumption must not be null: execute wraps it in a one-element array, so even a null
        // value is passed on to consumptionDbToViewSync.
        new FactoryAsyncTask<Consumption, ConsumptionViewModel>(callBack, ConsumptionFactory::consumptionDbToViewSync).execute(consumption);
    }

    /**
     * One balance type view model per stored type, in the stored order, each holding its details
     * with the package's blocked state.
     */
    private static ConsumptionViewModel consumptionDbToViewSync(Consumption consumption) {
        // Built fresh on each call; the stored lists are only read.
        List<ConsumptionBalanceTypeViewModel> balanceTypeList = new ArrayList<>();
        for (BalanceType balanceType : consumption.getBalanceTypeList()) {
            List<ConsumptionBalanceDetailViewModel> balanceDetailList = new ArrayList<>();
            // Each detail converts through balanceDetailDbToViewSync, which turns the images into
            // lists rather than keyed maps.
            for (BalanceDetail balanceDetail : balanceType.getBalanceList()) {
                ConsumptionBalanceDetailViewModel detailViewModel = balanceDetailDbToViewSync(balanceDetail);
                // Every detail takes the package-level blocked flag, so when the package is
                // blocked all of its balances are marked blocked too.
                detailViewModel.setPackageBlocked(consumption.getIsBlockedPackage());
                balanceDetailList.add(detailViewModel);
            }
            // The view model takes the detail list first and the label second, the reverse of
            // ConsumptionBalanceTypeModel.
            balanceTypeList.add(new ConsumptionBalanceTypeViewModel(balanceDetailList, balanceType.getBalanceTypeLabel()));
        }
        // The argument order differs from ConsumptionModel's: here the out-of-bundle fields and
        // size label follow credit remaining, and the credit unit comes last.
        return new ConsumptionViewModel(balanceTypeList, consumption.getBlockedImage(), consumption.getPackageId(),
                consumption.getPackageImage(), consumption.getSizeImage(), consumption.getPackageLabel(), consumption.getIsBlockedPackage(),
                consumption.getCreditRemaining(), consumption.getOutOfBundle(), consumption.getOutOfBundleUnitLabel(), consumption.getSizeLabel(),
                consumption.getCreditRemainingUnit());
    }

    /**
     * Image URLs come out in ascending image order, as in dbToViewSync. Null values default to 0.
     */
    private static ConsumptionBalanceDetailViewModel balanceDetailDbToViewSync(BalanceDetail balanceDetail) {
        // Uses the same order-keyed map as dbToViewSync, but only its values are passed on, so the
        // keys serve just for sorting: orders 3 and 1 give the list [URL of 1, URL of 3].
        TreeMap<Integer, String> image1UrlList = new TreeMap<>();
        for (Image image : balanceDetail.getImage1List()) {
            image1UrlList.put(image.getOrder(), image.getUrl());
        }

        TreeMap<Integer, String> image2UrlList = new TreeMap<>();
        for (Image image : balanceDetail.getImage2List()) {
            image2UrlList.put(image.getOrder(), image.getUrl());
        }

        // Unlike dbToViewSync, images go out as new lists copied from the map values; FUP values
        // default to 0, while current and max default to 0.0.
        return new ConsumptionBalanceDetailViewModel(balanceDetail.getBalanceDescriptionLabel(), balanceDetail.getCurrentValue() != null ? balanceDetail.getCurrentValue() : 0.0,
                balanceDetail.getMaxValue() != null ? balanceDetail.getMaxValue() : 0.0, balanceDetail.getFupCurrentValue() != null ? balanceDetail.getFupCurrentValue() : 0, balanceDetail.getFupCurrentValueToDisplay(),
                balanceDetail.getFupMaxValue() != null ? balanceDetail.getFupMaxValue() : 0, balanceDetail.getFupMaxValueToDisplay(), balanceDetail.getCurrentValueToDisplay(), balanceDetail.getMaxValueToDisplay(),
                balanceDetail.getFupDescriptionLabel(), balanceDetail.getHelpLabel(), balanceDetail.getMainDescriptionLabel(), balanceDetail.getTitleLabel(), balanceDetail.getShortTitleLabel(), balanceDetail.getUnitLabel(),
                balanceDetail.getType(), new ArrayList<>(image1UrlList.values()), new ArrayList<>(image2UrlList.values()), balanceDetail.getSizeImage(), balanceDetail.getExpirationDate(),
                balanceDetail.getStatus(), balanceDetail.getFupStatus(), balanceDetail.getBalanceGroup(), balanceDetail.getCode(),
                balanceDetail.getCatalogName(), balanceDetail.getThrottled(), balanceDetail.getStepMaxValue(), balanceDetail.getStepMaxValueToDisplay(),
                balanceDetail.getStepMaxValues(), balanceDetail.getStepPrices());
    }

    /**
     * Turns a consumption view model (as read from the store by getConsumptionCached) into the
     * ConsumptionModel of the given msisdn. Image URLs keep their order, keyed by position; missing
     * step lists become empty lists, as in the model's own constructor.
     */
    public static ConsumptionModel viewToModelSync(ConsumptionViewModel consumption, String msisdn) {
        // Balance types and their details keep the view model's order.
        List<ConsumptionBalanceTypeModel> balanceTypeList = new ArrayList<>();
        for (ConsumptionBalanceTypeViewModel balanceType : consumption.getBalanceTypeList()) {
            // A fresh detail list for each type, so types never share a list.
            List<ConsumptionBalanceDetailModel> balanceDetailList = new ArrayList<>();
            for (ConsumptionBalanceDetailViewModel detail : balanceType.getBalanceDetailList()) {
                balanceDetailList.add(balanceDetailViewToModelSync(detail));
            }
            // The model takes the label first, the reverse of the view model's constructor.
            balanceTypeList.add(new ConsumptionBalanceTypeModel(balanceType.getLabel(), balanceDetailList));
        }
        // The msisdn comes from the parameter; here the credit remaining unit follows credit
        // remaining, whereas ConsumptionViewModel takes it last.
        return new ConsumptionModel(msisdn, balanceTypeList, consumption.getBlockedImage(), consumption.getPackageId(),
                consumption.getPackageImage(), consumption.getSizeImage(), consumption.getPackageLabel(), consumption.isBLockedPackage(),
                consumption.getCreditRemaining(), consumption.getCreditRemainingUnit(), consumption.getOutOfBundle(),
                consumption.getOutOfBundleUnitLabel(), consumption.getSizeLabel());
    }

    /**
     * Inverse of balanceDetailDbToViewSync, except that the original Image order values are lost:
     * images are re-keyed by list position, so stored orders 5 and 9 come back as keys 0 and 1.
     */
    private static ConsumptionBalanceDetailModel balanceDetailViewToModelSync(ConsumptionBalanceDetailViewModel detail) {
        TreeMap<Integer, String> image1UrlList = new TreeMap<>();
        // The image lists are iterated directly, so they must not be null.
        for (String url : detail.getImages1()) {
            // size() before put is the next free key, so keys run 0, 1, 2 in list order.
            image1UrlList.put(image1UrlList.size(), url);
        }

        TreeMap<Integer, String> image2UrlList = new TreeMap<>();
        for (String url : detail.getImages2()) {
            image2UrlList.put(image2UrlList.size(), url);
        }

        // Values are copied as the view model holds them, and only the two step lists get a
        // default.
        return new ConsumptionBalanceDetailModel(detail.getBalanceDescriptionLabel(), detail.getCurrentValue(), detail.getMaxValue(),
                detail.getFupCurrentValue(), detail.getFupCurrentValueToDisplay(), detail.getFupMaxValue(), detail.getFupMaxValueToDisplay(),
                detail.getCurrentValueToDisplay(), detail.getMaxValueToDisplay(), detail.getFupDescriptionLabel(), detail.getHelpLabel(),
                detail.getMainDescriptionLabel(), detail.getTitleLabel(), detail.getShortTitleLabel(), detail.getUnitLabel(),
                detail.getType(), image1UrlList, image2UrlList, detail.getSizeImage(), detail.getExpirationDate(),
                detail.getStatus(), detail.getFupStatus(), detail.getBalanceGroup(), detail.getCode(),
                detail.getCatalogName(), detail.isThrottled(), detail.getStepMaxValue(), detail.getStepMaxValueToDisplay(),
                detail.getStepMaxValues() != null ? detail.getStepMaxValues() : new ArrayList<>(),
                detail.getStepPrices() != null ? detail.getStepPrices() : new ArrayList<>());
    }

    /**
     * Copies the msisdn and the offer fields into the stored record and returns it. Without an
     * offer the offer fields are cleared and the package is not blocked.
     */
    public static Consumption fillToDBSync(Consumption consumption, ConsumptionWrapperNetworkResponse response) {
        ConsumptionOfferNetworkResponse offer = response.getOffer();
        // The msisdn is copied whether or not the response has an offer.
        consumption.setMsisdn(response.getMsisdn());
        // The offer's code, name and description map to the package id, label and description
        // fields.
        consumption.setPackageId(offer != null ? offer.getCode() : null);
        consumption.setPackageLabel(offer != null ? offer.getName() : null);
        consumption.setPackageDescription(offer != null ? offer.getDescription() : null);
        // Image fields need a second null check because the offer can lack the image object; only
        // its URL is stored.
        consumption.setPackageImage(offer != null && offer.getNameImage() != null ? offer.getNameImage().getUrl() : null);
        consumption.setSizeLabel(offer != null ? offer.getSize() : null);
        consumption.setSizeImage(offer != null && offer.getSizeImage() != null ? offer.getSizeImage().getUrl() : null);
        consumption.setBlockedImage(offer != null && offer.isBlockedImage() != null ? offer.isBlockedImage().getUrl() : null);
        // A null blocked flag counts as false, so the stored flag is a plain boolean: an offer
        // with blocked unset stores false, the same as no offer.
        consumption.setIsBlockedPackage(offer != null && offer.getBlocked() != null && offer.getBlocked());
        // Credit and out-of-bundle values are copied unchanged, so they can stay null even when an
        // offer is present.
        consumption.setCreditRemaining(offer != null ? offer.getCreditRemaining() : null);
        consumption.setCreditRemainingUnit(offer != null ? offer.getCreditRemainingUnit() : null);
        consumption.setOutOfBundle(offer != null ? offer.getOutOfBundle() : null);
        consumption.setOutOfBundleUnitLabel(offer != null ? offer.getOutOfBundleUnit() : null);
        return consumption;
    }

    /**
     * The balance description becomes the label the details are grouped under.
     */
    public static BalanceType fillToDBSync(BalanceType balanceType, ConsumptionBalanceNetworkResponse response) {
        balanceType.setBalanceTypeLabel(response.getDescription());
        balanceType.setOrder(response.getOrder());
        return balanceType;
    }

    /**
     * description1 fills the main description and description2 the FUP description. The step
     * lists are stored as "/"-separated strings, the format ConsumptionBalanceDetailViewModel
     * reads back; an empty or missing list is stored as null.
     */
    public static BalanceDetail fillToDBSync(BalanceDetail balanceDetail, ConsumptionBalanceDetailNetworkResponse response, String msisdn) {
        // The msisdn comes from the caller rather than the response.
        balanceDetail.setMsisdn(msisdn);
        balanceDetail.setOrder(response.getOrder());
        balanceDetail.setBalanceDescriptionLabel(response.getBalanceDescription());
        balanceDetail.setBalanceGroup(response.getBalanceGroup());
        balanceDetail.setCatalogName(response.getCatalogName());
        balanceDetail.setCode(response.getCode());
        // Raw and display values are stored side by side; the display strings are not derived from
        // the numbers here.
        balanceDetail.setCurrentValue(response.getCurrentValue());
        balanceDetail.setCurrentValueToDisplay(response.getCurrentValueToDisplay());
        balanceDetail.setMaxValue(response.getMaxValue());
        balanceDetail.setMaxValueToDisplay(response.getMaxValueToDisplay());
        balanceDetail.setFupCurrentValue(response.getFupCurrentValue());
        balanceDetail.setFupCurrentValueToDisplay(response.getFupCurrentValueToDisplay());
        balanceDetail.setFupMaxValue(response.getFupMaxValue());
        balanceDetail.setFupMaxValueToDisplay(response.getFupMaxValueToDisplay());
        balanceDetail.setFupStatus(response.getFupStatus());
        balanceDetail.setFupDescriptionLabel(response.getDescription2());
        balanceDetail.setMainDescriptionLabel(response.getDescription1());
        balanceDetail.setHelpLabel(response.getHelp());
        balanceDetail.setExpirationDate(response.getExpirationDate());
        balanceDetail.setLastUpdateDate(response.getLastUpdateDate());
        balanceDetail.setSize(response.getSize());
        // Only the size image URL is kept; a missing image object stores null.
        balanceDetail.setSizeImage(response.getSizeImage() != null ? response.getSizeImage().getUrl() : null);
        balanceDetail.setStatus(response.getStatus());
        balanceDetail.setTitleLabel(response.getTitle());
        balanceDetail.setShortTitleLabel(response.getShortTitle());
        balanceDetail.setType(response.getType());
        balanceDetail.setUnitLabel(response.getUnit());
        balanceDetail.setThrottled(response.isThrottled());
        // A null step max value is stored as 0, while its display string passes through unchanged.
        balanceDetail.setStepMaxValue(response.getStepMaxValue() != null ? response.getStepMaxValue() : 0);
        balanceDetail.setStepMaxValueToDisplay(response.getStepMaxValueToDisplay());
        // For example, step values 10, 20 and 50 are stored as "10/20/50"; each element is written
        // in its string form.
        balanceDetail.setStepMaxValues(response.getStepMaxValues() != null && !response.getStepMaxValues().isEmpty() ? TextUtils.join("/", response.getStepMaxValues()) : null);
        balanceDetail.setStepPrices(response.getStepPrices() != null && !response.getStepPrices().isEmpty() ? TextUtils.join("/", response.getStepPrices()) : null);
        return balanceDetail;
    }

    /**
     * Only the URL and the order are kept; the parent link is set by the caller.
     */
    public static Image fillToDBSync(Image image, ImageDetailNetworkResponse response) {
        image.setUrl(response.getUrl());
        image.setOrder(response.getOrder());
        return image;
    }

    /**
     * Maps the whole history tree. Missing lists become empty lists and a missing meta or values
     * object stays null.
     */
    public static ConsumptionHistoricViewModel consumptionHistoricNetworkResponseToViewModel(ConsumptionHistoricWrapperNetworkResponse response) {
        List<ConsumptionHistoricCommunicationSetsViewModel> communicationSets = new ArrayList<>();
        // A null set list leaves communicationSets empty, and the token and generation time are
        // still mapped.
        if (response.getCommunicationSets() != null) {
            // Sets and their dates keep the response order.
            for (ConsumptionHistoricCommunicationSetsWrapperNetworkResponse set : response.getCommunicationSets()) {
                List<ConsumptionHistoricDateViewModel> dates = new ArrayList<>();
                if (set.getDates() != null) {
                    for (ConsumptionHistoricDateWrapperNetworkResponse date : set.getDates()) {
                        // Date values carry the accumulated volume, which set values lack, while
                        // set values carry allowance usage; each level keeps its own shape.
                        ConsumptionHistoricDateValuesWrapperNetworkResponse values = date.getValues();
                        // The date meta keeps only the label, whereas the set meta below also
                        // carries colour, description, ids and allowance figures.
                        dates.add(new ConsumptionHistoricDateViewModel(date.getType(),
                                date.getMeta() != null ? new ConsumptionHistoricDateMetaViewModel(date.getMeta().getLabel()) : null,
                                values != null ? new ConsumptionHistoricDateValuesViewModel(values.getRated(), values.getRatedFormatted(), values.getBillable(),
                                        values.getBillableFormatted(), values.getVolume(), values.getVolumeFormatted(), values.getEvents(), values.getScopes(),
                                        values.getVolumeAccumulated(), values.getVolumeAccumulatedFormatted()) : null));
                    }
                }
                ConsumptionHistoricMetaWrapperNetworkResponse meta = set.getMeta();
                ConsumptionHistoricValuesWrapperNetworkResponse values = set.getValues();
                // Each set view model takes its type, meta, values and the dates built above, in
                // that order.
                communicationSets.add(new ConsumptionHistoricCommunicationSetsViewModel(set.getType(),
                        meta != null ? new ConsumptionHistoricMetaViewModel(meta.getLabel(), meta.getColor(), meta.getDescription(), meta.getChargeCodeId(),
                                meta.getScopeId(), meta.getId(), meta.getAllowancePrice(), meta.getAllowanceAmount()) : null,
                        values != null ? new ConsumptionHistoricValuesViewModel(values.getRated(), values.getRatedFormatted(), values.getBillable(),
                                values.getBillableFormatted(), values.getVolume(), values.getVolumeFormatted(), values.getAllowanceUsage(),
                                values.getAllowanceUsageFormatted(), values.getEvents(), values.getScopes()) : null,
                        dates));
            }
        }
        // Token and generation time are copied unchanged from the response.
        return new ConsumptionHistoricViewModel(communicationSets, response.getToken(), response.getGeneratedAt());
    }
}
