package lu.belviria.telecom.mypost.service.data;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.model.dataModel.OptionGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Provide helper method and information to gather and order options, etc.
 */
public interface OptionDataService extends AbstractService {
    /**
     * Fetch the list of available options and call the correct callback depending on the result
     * @param phoneNumber the phoneNumber to test
     * @param successOptionCallBack: successOptionCallBack is called with the actual Data from the online service
     * @param successCachedDataCallBack: successCachedDataCallBack is called with the cached data
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void getOptions(String phoneNumber, AsyncServiceCallBack<List<OptionCategoryModel>> successOptionCallBack
            , AsyncServiceCallBack<List<OptionCategoryModel>> successCachedDataCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Fetch the list of option groups and call the correct callback depending on the result
     * @param phoneNumber the phoneNumber to test
     * @param successOptionCallBack: successOptionCallBack is called with the actual Data from the online service
     * @param successCachedDataCallBack: successCachedDataCallBack is called with the cached data
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void getOptionsGroup(String phoneNumber, AsyncServiceCallBack<List<OptionGroupViewModel>> successOptionCallBack
            , AsyncServiceCallBack<List<OptionGroupViewModel>> successCachedDataCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Order the OptionDetailModel option for the given phoneNumber and call the correct callback depending on the result
     * @param option: the OptionDetailModel of the option to order
     * @param phoneNumber: the phoneNumber to order the option to
     * @param successCallBack: successCallBack is called when the service call is successfully done
     * @param onFailureCallBack:  onFailureCallBack is called when a network or service Error occurs
     */
    void orderOption(OptionDetailModel option, String phoneNumber, AsyncServiceCallBack<String> successCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Activate the OptionDetailModel option for the given AccountModel and MSISDN and call the correct callback depending on the result
     * @param option: the OptionDetailModel of the option to activate
     * @param withRedemptionCode: is the activation done with redemption code ?
     * @param isSubscribe: is the activation to subscribe ?
     * @param accountManager: the AccountModel used to activate
     * @param MSISDN: the MSISDN used to activate
     * @param successCallBack: successCallBack is called when the service call is successfully done
     * @param onFailureCallBack:  onFailureCallBack is called when a network or service Error occurs
     */
    void activateOptionFor(OptionDetailModel option, boolean withRedemptionCode, boolean isSubscribe, AccountModel accountManager, String MSISDN, AsyncServiceCallBack<Void> successCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Desactivate the OptionDetailModel option for the given AccountModel and call the correct callback depending on the result
     * @param option: the OptionDetailModel of the option to deactivate
     * @param accountManager: the AccountModel used to desactivate
     * @param successCallBack: successCallBack is called when the service call is successfully done
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void desactivateOptionFor(OptionDetailModel option, AccountModel accountManager, AsyncServiceCallBack<Void> successCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Grant a pending request for option for the given MSISDN and call the correct callback depending on the result
     * @param optionID: the id of the OptionDetailModel of the option to grant
     * @param requestGranted: is the pending request granted ?
     * @param msisdn: the requesting msisdn
     * @param successCallBack: successCallBack is called when the service call is successfully done
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void grantPendingRequest(String optionID, boolean requestGranted, String msisdn, AsyncServiceCallBack<Void> successCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Retrieve the list of payment for a given MSISDN. Called the correct callback depending on the result
     * @param phoneNumber: the phoneNumber of the payment list to retrieve
     * @param successPaymentCallBack: successPaymentCallBack is called with the actual Data from the online service
     * @param successCachedDataCallBack: successCachedDataCallBack is called with the cached data
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void getPayments(String phoneNumber, AsyncServiceCallBack<List<PaymentViewModel>> successPaymentCallBack
            , AsyncServiceCallBack<List<PaymentViewModel>> successCachedDataCallBack, AsyncServiceCallBack<String> onFailureCallBack);

    /**
     * Retrieve the PDF file of a voucher
     * @param voucherCode the code of the voucher(is sufficient) to get the PDF
     * @param onSuccess: onSuccess is called when the service call is successfully done and returns the File
     * @param onFailureCallBack: onFailureCallBack is called when a network or service Error occurs
     */
    void downloadPdf(String voucherCode, AsyncServiceCallBack<File> onSuccess,
                     AsyncServiceCallBack<String> onFailureCallBack
    );

    /**
     * Retrieve a cached file from the id of a voucher
     * @param voucherCode the code of the voucher(is sufficient) to get the PDF
     * @return: if data available returns the file
     */
    File getPDF(String voucherCode);

    /**
     * Retrieve the list of option requests and call the correct callback depending on the result
     * @param onSuccess: onSuccess is called with the list of requests
     * @param onError:  onError is called when a network or service Error occurs
     */
    void getOptionPendingRequest(AsyncServiceCallBack<List<OptionRequestModel>> onSuccess,
                                 AsyncServiceCallBack<String> onError);

    /**
     * Retrieve a OptionDetailModel using its unique id and pass it to successOptionCallBack
     * @param idOption: the id of the OptionDetailModel
     * @param successOptionCallBack: successOptionCallBack is called with the option
     */
    void getOptionDetails(long idOption, AsyncServiceCallBack<OptionDetailModel> successOptionCallBack);

    /**
     * Retrieve a OptionDetailModel using its unique codeIdentifier and pass it to successOptionCallBack
     * @param codeIdentifier: the codeIdentifier of the OptionDetailModel
     * @param successOptionCallBack: successOptionCallBack is called with the option
     */
    void getOptionDetails(String codeIdentifier, AsyncServiceCallBack<OptionDetailModel> successOptionCallBack);

    /**
     * Retrieve a vocher redemption code for a given option
     * @param msisdn: the MSISDN used to retrieve the code
     * @param reference: the reference of the option
     * @param onSuccess: onSuccess is called when getting success
     * @param onError: onError is called when getting error
     */
    void getRedemptionCode(String msisdn, String reference, AsyncServiceCallBack<Void> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Store a new request seen by the user
     * @param idOption: the requested option idOption
     */
    void addRequestsSeen(String idOption);

    /**
     * @param phoneNumber:  the phoneNumber to retrieve option
     * @param continuation: [Continuation] to use as callback
     * Fetch the list of option for a given MSISDN
     */
    Object fetchOptions(String phoneNumber, Continuation<? super List<OptionCategoryModel>> continuation);

    /**
     * @param phoneNumber:  the phoneNumber to retrieve requests
     * @param continuation: [Continuation] to use as callback
     * Fetch the list of option requests for a given MSISDN
     */
    Object fetchOptionRequests(String phoneNumber, Continuation<? super List<OptionRequestModel>> continuation);

    /**
     * Add or remove the given advantage option
     */
    Object addOrRemoveAdvantageOption(AdvantagesModel advantage, boolean add, Continuation<? super Unit> continuation);
}
