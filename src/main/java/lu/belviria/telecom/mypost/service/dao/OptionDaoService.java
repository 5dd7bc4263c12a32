/*
 * Declares the storage calls for options, option groups, payments and seen requests. Most of them
 * take an AsyncServiceCallBack, which OptionDaoServiceImpl feeds with the saved or fetched rows
 * instead of returning them.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse;
import lu.belviria.telecom.mypost.model.database.OptionCategory;
import lu.belviria.telecom.mypost.model.database.OptionDetail;
import lu.belviria.telecom.mypost.model.database.OptionsGroup;
import lu.belviria.telecom.mypost.model.database.Payment;
import lu.belviria.telecom.mypost.model.database.RequestSeen;
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface OptionDaoService extends AbstractService {

    /**
     * The implementation uses the first string as the msisdn whose stored groups are replaced.
     */
    void saveOptionsGroupsResponse(String name, OptionsGroupNetworkResponse optionsGroupNetworkResponse, AsyncServiceCallBack<OptionsGroup> callBack);

    void saveOptionsResponse(String msisdn, String name, OptionWrapperNetworkResponse options, AsyncServiceCallBack<List<OptionCategory>> callBack);

    void getOptionDetails(long optionDetailId, AsyncServiceCallBack<OptionDetail> callBack);

    void getOptionDetails(String code, AsyncServiceCallBack<OptionDetail> callBack);

    void savePaymentPdf(byte[] bytes, String paymentId, AsyncServiceCallBack<File> callBack);

    /**
     * Returns directly rather than through a callback; the file name matches the one
     * savePaymentPdf writes, so both take the same paymentId.
     */
    File getFileInPdfCache(String paymentId);

    /**
     * The implementation clears every stored payment before inserting the new list.
     */
    void savePaymentsResponse(String selectedPhoneNumberId, String id, List<PaymentNetworkResponse> result, AsyncServiceCallBack<List<Payment>> callBack);

    void saveRequestSeen(String id, AsyncServiceCallBack<List<RequestSeen> > callBack);

}
