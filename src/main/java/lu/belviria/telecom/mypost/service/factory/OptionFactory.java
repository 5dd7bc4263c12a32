/*
 * Converts option data between three shapes: network responses are copied onto database entities,
 * database entities become view models, and option-request and order responses become view models
 * or a payment URL. Each async entry point gives FactoryAsyncTask the caller's callback plus a
 * converter method reference and executes it with the input, so the conversion itself is always
 * one of the synchronous methods here. Category conversion nests: a category's detail list is
 * converted detail by detail, and each detail hands its balance list to ConsumptionFactory. The
 * class is abstract, holds no state, and every member is static.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.database.OptionCategory;
import lu.belviria.telecom.mypost.model.database.OptionDetail;
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionCategoryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public abstract class OptionFactory {

    /**
     * Converts one stored category through dbCategoryToView, and the resulting model is delivered
     * to displayCallBack by way of FactoryAsyncTask.
     */
    public static void dbToView(OptionCategory query,
                                AbstractService.AsyncServiceCallBack<OptionCategoryModel> displayCallBack) {

        new FactoryAsyncTask<>(displayCallBack, OptionFactory::dbCategoryToView).execute(query);
    }

    /**
     * Builds a new list in input order with one model per category; an empty input gives an empty
     * list and a null input throws NullPointerException.
     */
    public static List<OptionCategoryModel> dbToViewSync(
            List<OptionCategory> list) {
        List<OptionCategoryModel> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(dbCategoryToView(list.get(i)));
        }
        return result;
    }

    /**
     * Copies category, description and order from the response onto the given entity and returns
     * that same instance. Anything the response does not carry, such as the entity's detail list,
     * is left as it was.
     */
    public static OptionCategory fillToDBSync(OptionCategory dbCategory, OptionCategoryNetworkResponse networkCategory) {
        dbCategory.setTypeLabel(networkCategory.getCategory());
        dbCategory.setDescriptionLabel(networkCategory.getDescription());
        dbCategory.setOrder(networkCategory.getOrder());
        dbCategory.setTypeLabel(networkCategory.getCategory());
        return dbCategory;
    }

    /**
     * Uses requestListToViewSync as the converter, so one request whose status cannot be parsed
     * makes the whole list conversion fail instead of skipping that entry.
     */
    public static void networkToView(List<OptionRequestNetworkResponse> list,
                                     AbstractService.AsyncServiceCallBack<List<OptionRequestModel>> callBack) {

        new FactoryAsyncTask<>(callBack,
                OptionFactory::requestListToViewSync).execute(list);
    }

    /**
     * Single-detail counterpart of the category overload, converting through dbDetailToView.
     */
    public static void dbToView(OptionDetail query,
                                AbstractService.AsyncServiceCallBack<OptionDetailModel> displayCallBack) {

        new FactoryAsyncTask<>(displayCallBack, OptionFactory::dbDetailToView).execute(query);
    }

    /**
     * Reduces an order response to its payment URL through networkOrderToPaymentUrl; no other
     * field of the response reaches the callback.
     */
    public static void networkToView(OptionOrderWrapperNetworkResponse response,
                                     AbstractService.AsyncServiceCallBack<String> serviceCallBack) {

        new FactoryAsyncTask<>(serviceCallBack,
                OptionFactory::networkOrderToPaymentUrl).execute(response);
    }

    /**
     * List variant; categoryListToViewSync casts the raw list back to OptionCategory entries
     * before converting them.
     */
    public static void dbToView(List<OptionCategory> query,
                                AbstractService.AsyncServiceCallBack<List<OptionCategoryModel>> displayCallBack) {

        new FactoryAsyncTask<>(displayCallBack,
                OptionFactory::categoryListToViewSync).execute(query);
    }

    // DB-->View
    public static OptionCategoryModel dbToViewSync(OptionCategory dbCategory) {

        // The details are converted first because OptionCategoryModel takes the finished detail
        // list in its constructor; the category's order value is not carried into the model.
        List<OptionDetailModel> detailList = dbDetailsToViewSync(dbCategory.getOptionDetailList());
        return new OptionCategoryModel(detailList, dbCategory.getDescriptionLabel(), dbCategory.getTypeLabel());
    }

    /**
     * Overwrites the entity with the response's values for the given msisdn and returns the same
     * instance. Plain fields are always written, even with null. The logo URL is trimmed, so a URL
     * with a trailing space is stored without it, and a missing logo or missing URL stores null
     * over any earlier value.
     */
    public static OptionDetail fillToDBSync(OptionDetail dbObject, OptionDetailNetworkResponse networkOption, String msisdn) {
        String logoURL = null;
        if (networkOption.getLogo() != null) {
            ImageDetailNetworkResponse logo = networkOption.getLogo();
            if (logo.getUrl() != null)
                logoURL = logo.getUrl().trim();

        }
        dbObject.setMsisdn(msisdn);
        dbObject.setCode(networkOption.getCode());
        dbObject.setOrder(networkOption.getOrder());
        dbObject.setCatalogName(networkOption.getCatalogName());
        dbObject.setActivationStatus(networkOption.getActivationStatus());
        dbObject.setTitle(networkOption.getTitle());
        dbObject.setDescription(networkOption.getDescription());
        dbObject.setOptionGroup(networkOption.getOptionGroup());
        // Both VAT-inclusive and VAT-exclusive values come from one price object, so they are
        // updated together or not at all, and a missing sale or rent price keeps the previously
        // stored pair.
        if (networkOption.getSalePrice() != null) {

            dbObject.setSalePriceVatIncl(networkOption.getSalePrice().getPriceInclTax());
            dbObject.setSalePriceVatExcl(networkOption.getSalePrice().getPriceExclTax());
        }
        if (networkOption.getRentPrice() != null) {
            dbObject.setRentPriceVatIncl(networkOption.getRentPrice().getPriceInclTax());
            dbObject.setRentPriceVatExcl(networkOption.getRentPrice().getPriceExclTax());
        }
        dbObject.setPriceType(networkOption.getPriceType());
        dbObject.setPriceLabel(networkOption.getPriceLabel());
        dbObject.setActivable(networkOption.getCanBeActivated());
        dbObject.setDesactivable(networkOption.getCanBeDisabled());
        dbObject.setLogoUrl(logoURL);
        dbObject.setPriceLabel(networkOption.getPriceLabel());
        dbObject.setIsFreeUntil(networkOption.isFreeUntil());
        dbObject.setSize(networkOption.getSize());
        dbObject.setShortDescription(networkOption.getShortDescription());
        dbObject.setOnInvoiceOnly(networkOption.getOnInvoiceOnly());

        return dbObject;
    }

    /**
     * Maps each stored detail through dbDetailToView in list order; an empty list gives an empty
     * result and a null list throws NullPointerException.
     */
    public static List<OptionDetailModel> dbDetailsToViewSync(
            List<OptionDetail> dbOptionDetailList) {

        List<OptionDetailModel> list = new ArrayList<>();
        for (int i = 0; i < dbOptionDetailList.size(); i++) {
            list.add(dbDetailToView(dbOptionDetailList.get(i)));
        }
        return list;
    }

    /**
     * Raw-typed adapter that gives the async list overload of dbToView a single converter to
     * reference; the unchecked cast requires the list to hold only OptionCategory entries.
     */
    static List categoryListToViewSync(List query) {
        return dbToViewSync((List<OptionCategory>) query);
    }

    /**
     * Non-overloaded names for the overloaded dbToViewSync, used as method references by the async
     * entry points and called by the list loops.
     */
    static OptionCategoryModel dbCategoryToView(OptionCategory dbObject) {
        return dbToViewSync(dbObject);
    }

    static OptionDetailModel dbDetailToView(OptionDetail dbObject) {
        return dbToViewSync(dbObject);
    }

    public static OptionRequestModel networkRequestToViewSync(
            OptionRequestNetworkResponse networkObject) {

        // Status.valueOf needs the exact constant name, so the key "CLOSED" is mapped to
        // STATUS_CLOSED first. An unknown status throws IllegalArgumentException and a null status
        // throws NullPointerException, and either one aborts the whole list conversion.
        OptionRequestModel.Status status = OptionRequestModel.Status.STATUS_CLOSED.toString().equals(networkObject.getStatus())
                ? OptionRequestModel.Status.STATUS_CLOSED : OptionRequestModel.Status.valueOf(networkObject.getStatus());
        return new OptionRequestModel(networkObject.getId(),
                networkObject.getRequestedBy(), networkObject.getRequestedFor(),
                networkObject.getRequestedOn(), status,
                networkObject.getOptionId(), networkObject.getOptionTitle(),
                networkObject.getRequestComment(), networkObject.getTreatedBy(),
                networkObject.getTreatedOn(), networkObject.getTreatComment());
    }

    /**
     * Raw-list adapter for networkToView on option requests; the cast requires every element to be
     * an OptionRequestNetworkResponse.
     */
    static List requestListToViewSync(
            List query) {
        return networkRequestToViewSync((List<OptionRequestNetworkResponse>) query);
    }

    /**
     * Converts requests one by one in order; if any element's status conversion throws, the
     * exception leaves before the list is returned, so the caller never gets a partial result.
     */
    public static List<OptionRequestModel> networkRequestToViewSync(
            List<OptionRequestNetworkResponse> list) {
        List<OptionRequestModel> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(networkRequestToViewSync(list.get(i)));
        }
        return result;
    }

    /**
     * Balance details come from ConsumptionFactory, and every other argument is passed straight
     * from the entity in the constructor's parameter order, so a new field here must match that
     * order exactly.
     */
    public static OptionDetailModel dbToViewSync(
            OptionDetail dbOption) {

        List<ConsumptionBalanceDetailModel> consumptionBalanceDetails
                = ConsumptionFactory.dbToViewSync(dbOption.getBalanceDetailList());

        return new OptionDetailModel(dbOption.getOrder(), dbOption.getCode(),
                dbOption.getBalanceType(), dbOption.getActivationStatus(),
                dbOption.getTitle(), consumptionBalanceDetails,
                dbOption.getDescription(), dbOption.getShortDescription(),
                dbOption.getLogoUrl(), dbOption.getActivable(),
                dbOption.getDesactivable(), dbOption.getSalePriceVatIncl(),
                dbOption.getSalePriceVatExcl(), dbOption.getRentPriceVatIncl(),
                dbOption.getRentPriceVatExcl(), dbOption.getPriceType(),
                dbOption.getPriceLabel(), dbOption.getCatalogName(),
                dbOption.getOptionGroup(), dbOption.getIsFreeUntil(),dbOption.getSize(),dbOption.getOnInvoiceOnly());

    }

    /**
     * Named target for the order overload of networkToView; it only forwards to
     * networkRequestToViewSync.
     */
    static String networkOrderToPaymentUrl(OptionOrderWrapperNetworkResponse response) {
        return networkRequestToViewSync(response);
    }

    /**
     * Returns only the order wrapper's payment URL, passing a null URL through unchanged.
     */
    public static String networkRequestToViewSync(OptionOrderWrapperNetworkResponse orderRequest) {
        return orderRequest.getPaymentUrl();
    }

}
