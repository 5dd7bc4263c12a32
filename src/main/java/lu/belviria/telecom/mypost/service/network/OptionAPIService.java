package lu.belviria.telecom.mypost.service.network;

import java.util.List;

import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.network.request.OptionActivationNetworkRequest;
import lu.belviria.telecom.mypost.model.network.request.OptionUpdateNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Represents the interface of ApiService object
 */
public interface OptionAPIService {

    /**
     * Get the list of available options
     * @param subscriptionAccountUd The account identifier
     * @param listener Listener of the web service
     */
    void options(String subscriptionAccountUd, AbstractApiServiceImpl.BasicResponseListener<OptionWrapperNetworkResponse> listener);

    /**
     * Get the groups of available options
     * @param subscriptionAccountUd The account identifier
     * @param listener Listener of the web service
     */
    void optionsGroup(String subscriptionAccountUd, AbstractApiServiceImpl.BasicResponseListener<OptionsGroupNetworkResponse> listener);

    /**
     * Add or remove an option
     * @param optionNetworkRequest the option description
     * @param listener Listener of the web service
     */
    void addOrRemoveOption(OptionActivationNetworkRequest optionNetworkRequest, boolean isServicePack, boolean skipValidation, boolean forceOrder,
                           AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Continuation overload of addOrRemoveOption. It takes only the request, not the
     * isServicePack, skipValidation and forceOrder flags of the listener version, so those flags
     * cannot be set through this path. It completes with Unit, so success carries no body, and
     * unlike the contact calls it declares no NetworkException. Callers moving from the listener
     * version to this one must check that dropping those flags gives the behaviour they want.
     */
    Object addOrRemoveOption(OptionActivationNetworkRequest optionNetworkRequest,
                             Continuation<? super Unit> cr);

    /**
     * Try to add an option
     * @param option The option to add
     * @param listener Listener of the web service
     */
    void orderOption(OptionDetailModel option, String pod,
                     AbstractApiServiceImpl.BasicResponseListener<OptionOrderWrapperNetworkResponse> listener);

    /**
     * Get the list of payments made by a subscription account
     * @param subscriptionAccountId The account identifier
     * @param listener Listener of the web service
     */
    void payments(String subscriptionAccountId, AbstractApiServiceImpl.BasicResponseListener<List<PaymentNetworkResponse>> listener);

    /**
     * Download a payment PDF
     * @param paymentId The payment identifier
     * @param listener Listener of the web service with the PDF as bytes array
     */
    void downloadPaymentPdf(String paymentId, AbstractApiServiceImpl.BasicResponseListener<byte[]> listener);

    /**
     * Get the redemption code for an option
     * @param subscriptionAccountUd The account identifier
     * @param optionId The Option identifier uid
     * @param listener Listener of the web service
     */
    void getRedemptionCode(String subscriptionAccountUd, String optionId, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Update the option status (cancel)
     * @param subscriptionAccountUd The account identifier
     * @param optionNetworkRequest The option to modify
     * @param cancelled whether the option is cancelled or not
     * @param listener Listener of the web service
     */
    void updateOptionStatus(String subscriptionAccountUd, OptionUpdateNetworkRequest optionNetworkRequest, boolean cancelled, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Get the list of option requests
     * @param subscriptionAccountId the subscription account id
     * @param listener Listener of the web service
     */
    void optionRequestList(String subscriptionAccountId, AbstractApiServiceImpl.BasicResponseListener<List<OptionRequestNetworkResponse>> listener);

    /**
     * Get the list of available options
     * @param accountId account identifier
     * @param cr the continuation
     */
    Object fetchOptions(String accountId, Continuation<? super OptionWrapperNetworkResponse> cr);

    /**
     * Continuation counterpart of optionRequestList for an account id. It yields the same list of
     * OptionRequestNetworkResponse that the listener version passes to its callback. The parameter
     * is named accountId here but subscriptionAccountId in the listener version; both take the
     * same String.
     */
    Object fetchOptionRequests(String accountId, Continuation<? super List<OptionRequestNetworkResponse>> cr);


}
