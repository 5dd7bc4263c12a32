/*
 * Connects the option, payment and option-request screens to the network API and the local
 * database. Most callback-style methods send one request through apiService, optionally store or
 * map the answer through daoService and the factories, and then report to callBackFinal or
 * callBackError. Every callback-style failure handler uses the same order. A responseCode of 2
 * clears the stored web token and reissues the same call; in getOptionsGroup this happens only on
 * the first try. Otherwise an offline device gets the fixed string NO_INTERNET plus an analytics
 * event, and any other failure forwards the API's error text. Many methods read the subscriber
 * account from SessionService at call time. The suspend methods at the end have no such handling
 * and let API exceptions reach their caller.
 */
package lu.belviria.telecom.mypost.service.data

import android.content.Context
import android.util.Log
import java.io.File
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel
import lu.belviria.telecom.mypost.model.dataModel.OptionGroupViewModel
import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel
import lu.belviria.telecom.mypost.model.database.OptionDetail
import lu.belviria.telecom.mypost.model.network.request.OptionActivationNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.OptionUpdateNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.dao.AccountDaoService
import lu.belviria.telecom.mypost.service.dao.OptionDaoService
import lu.belviria.telecom.mypost.service.factory.OptionFactory
import lu.belviria.telecom.mypost.service.factory.PaymentFactory
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.OptionAPIService
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.NetworkUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * Holds no mutable state of its own. All shared state lives in the injected DAO and API services,
 * SessionService and SharedPreferenceManager.
 */
class OptionDataServiceImpl(
    private val apiService: OptionAPIService,
    private val daoService: OptionDaoService,
    private val service: OptionService,
    private val accountDaoService: AccountDaoService
) : AbstractDataServiceImpl(), OptionDataService {

    /**
     * Looks up a stored option detail by numeric id, with no network call. The result reaches
     * callBackFinal through deliverDbOptionDetail, so a missing row yields null rather than an
     * error; this method has no error callback.
     */
    override fun getOptionDetails(
        id: Long,
        callBackFinal: AbstractService.AsyncServiceCallBack<OptionDetailModel>
    ) {
        daoService.getOptionDetails(id) { optionDetail: OptionDetail? ->
            deliverDbOptionDetail(callBackFinal, optionDetail)
        }
    }

    /**
     * Same lookup as the id overload but keyed by option code. Both overloads share
     * deliverDbOptionDetail, so their null handling and mapping stay identical.
     */
    override fun getOptionDetails(
        code: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<OptionDetailModel>
    ) {
        daoService.getOptionDetails(code) { optionDetail: OptionDetail? ->
            deliverDbOptionDetail(callBackFinal, optionDetail)
        }
    }

    /**
     * Synchronous and local. It returns whatever File the DAO maps this invoice number to in its
     * PDF cache.
     */
    override fun getPDF(invoiceNumber: String): File {
        return daoService.getFileInPdfCache(invoiceNumber)
    }

    /**
     * Downloads a payment PDF by id and hands the bytes to the DAO, which writes them and answers
     * callBackFinal with the File. On a responseCode of 2 the token is cleared and the whole
     * download is requested again with the same id and callbacks.
     */
    override fun downloadPdf(
        id: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<File>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.downloadPaymentPdf(
            id,
            object : AbstractApiServiceImpl.BasicResponseListener<ByteArray?> {
                override fun onSuccess(s: ByteArray?) {
                    Log.d(TAG, SUCCESS_TAG)
                    // The listener type allows null bytes. They go to the DAO unchanged, so the
                    // DAO's save decides what a null body produces.
                    this@OptionDataServiceImpl.daoService.savePaymentPdf(
                        s,
                        id,
                        callBackFinal
                    )
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    Log.d(TAG, "Api ERROR")
                    MyPostApplication.sharedInstance

                    // Branch order matters. The token case is checked before connectivity, so a
                    // code 2 while offline still triggers a re-call rather than a NO_INTERNET
                    // answer.
                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            // The token is blanked before the re-call, so the stored value that
                            // drew code 2 is gone when the request is reissued.
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            this@OptionDataServiceImpl.downloadPdf(
                                id,
                                callBackFinal,
                                callBackError
                            )
                        }
                        // Connectivity is checked only after a failure. An offline device yields
                        // the fixed NO_INTERNET string and an analytics errors event instead of
                        // the API's own error text.
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            // Error answers go through the base class's
                            // answerCallbackInMainThread. Success delivery is left to the DAO save
                            // callback.
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            // Any other failure passes the API's error string through. It may be
                            // null, since the listener declares String?.
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Fetches payments for a number, saves them under the session's account id, and lets
     * PaymentFactory map the stored wrapper to view models for callBackFinal.
     */
    override fun getPayments(
        msisdn: String,
        back: AbstractService.AsyncServiceCallBack<List<PaymentViewModel>>?,
        callBackFinal: AbstractService.AsyncServiceCallBack<List<PaymentViewModel>>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.payments(
            msisdn,
            object : AbstractApiServiceImpl.BasicResponseListener<List<PaymentNetworkResponse>> {
                override fun onSuccess(payments: List<PaymentNetworkResponse>?) {
                    Log.d(TAG, SUCCESS_TAG)
                    // If no subscriber account is in session when the answer arrives, nothing is
                    // saved and neither callback is invoked.
                    if (null != SessionService.getInstance().subscriberAccount) {
                        val accountId =
                            SessionService.getInstance().subscriberAccount.accountId
                        daoService.savePaymentsResponse(
                            msisdn,
                            accountId,
                            payments
                        ){nullablePaymentsWrapper->
                            Log.d(TAG, NEW_OBJECT_TAG)
                            // Mapping runs on the wrapper the DAO hands back after saving, not on
                            // the raw network list. PaymentFactory receives callBackFinal itself
                            // and answers it.
                            PaymentFactory.dbToView(
                                nullablePaymentsWrapper,
                                callBackFinal
                            )
                        }
                    }
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    MyPostApplication.sharedInstance

                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            // The re-call passes null for back; callBackFinal and callBackError
                            // carry over unchanged.
                            this@OptionDataServiceImpl.getPayments(
                                msisdn,
                                null,
                                callBackFinal,
                                callBackError
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Public entry point. It always starts with retryAllowed set to true, so one token-driven
     * re-call is permitted.
     */
    override fun getOptionsGroup(
        msisdn: String,
        back: AbstractService.AsyncServiceCallBack<List<OptionGroupViewModel>>?,
        callBackFinal: AbstractService.AsyncServiceCallBack<List<OptionGroupViewModel>>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        getOptionsGroup(msisdn, back, callBackFinal, callBackError, true)
    }

    /**
     * retryAllowed bounds the token re-call: the first call passes true and the re-call passes
     * false. Example: code 2 and then code 2 again, while online, ends in callBackError with the
     * API's error text instead of a third request.
     */
    private fun getOptionsGroup(
        msisdn: String,
        back: AbstractService.AsyncServiceCallBack<List<OptionGroupViewModel>>?,
        callBackFinal: AbstractService.AsyncServiceCallBack<List<OptionGroupViewModel>>,
        callBackError: AbstractService.AsyncServiceCallBack<String>,
        retryAllowed: Boolean
    ) {
        apiService.optionsGroup(
            msisdn,
            object : AbstractApiServiceImpl.BasicResponseListener<OptionsGroupNetworkResponse?> {
                override fun onSuccess(optionsGroupNetworkResponse: OptionsGroupNetworkResponse?) {
                    // The DAO stores the response and returns the stored group wrapper. A null
                    // wrapper produces an empty list, so callBackFinal always receives a non-null
                    // list from this branch.
                    daoService.saveOptionsGroupsResponse(
                        msisdn,
                        optionsGroupNetworkResponse
                    ){optionsGroup->
                        if (optionsGroup != null) {
                            // Each stored group detail becomes one view model holding only code,
                            // title and description, in stored order.
                            val optionsGroupViewModels  = ArrayList<OptionGroupViewModel>()
                            for (details in optionsGroup.optionGroupDetails) {
                                optionsGroupViewModels.add(
                                    OptionGroupViewModel(
                                        details.code,
                                        details.title,
                                        details.description
                                    )
                                )
                            }
                            // The result goes to asyncResult directly rather than through
                            // answerCallbackInMainThread. It therefore arrives on whatever thread
                            // the DAO callback runs on.
                            callBackFinal.asyncResult(optionsGroupViewModels)
                        } else {
                            callBackFinal.asyncResult(ArrayList<OptionGroupViewModel>())
                        }
                    }
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    when {
                        // Both conditions are required. Once retryAllowed is false, a code 2 is
                        // handled like any other failure.
                        responseCode == 2 && retryAllowed -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            // back is forwarded on this re-call, unlike getPayments and
                            // getOptions, which pass null.
                            this@OptionDataServiceImpl.getOptionsGroup(
                                msisdn,
                                back,
                                callBackFinal,
                                callBackError,
                                false
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Follows the getPayments flow for the option catalogue. It fetches, saves under the session
     * account id, and then lets OptionFactory map the stored wrapper into categories for
     * callBackFinal.
     */
    override fun getOptions(
        msisdn: String,
        back: AbstractService.AsyncServiceCallBack<List<OptionCategoryModel>>?,
        callBackFinal: AbstractService.AsyncServiceCallBack<List<OptionCategoryModel>>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.options(
            msisdn,
            object : AbstractApiServiceImpl.BasicResponseListener<OptionWrapperNetworkResponse?> {
                override fun onSuccess(optionsNetworkResponse: OptionWrapperNetworkResponse?) {
                    Log.d(TAG, SUCCESS_TAG)
                    // Without a session account the response is dropped and no callback fires, as
                    // in getPayments.
                    if (null != SessionService.getInstance().subscriberAccount) {
                        val accountId =
                            SessionService.getInstance().subscriberAccount.accountId
                        daoService.saveOptionsResponse(
                            msisdn,
                            accountId,
                            optionsNetworkResponse
                        ){optionsWrapper->
                            Log.d(TAG, NEW_OBJECT_TAG)
                            // OptionFactory.dbToView receives callBackFinal itself, so it decides
                            // what list the caller is answered with.
                            OptionFactory.dbToView(
                                optionsWrapper,
                                callBackFinal
                            )
                        }
                    }
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    when {
                        // The re-call drops back, as getPayments does, and keeps both callbacks.
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            this@OptionDataServiceImpl.getOptions(
                                msisdn,
                                null,
                                callBackFinal,
                                callBackError
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Shared worker for activation and deactivation. It sends the prepared request with its three
     * flags and, on success, answers callBackFinal. On a code 2 it does not resend request.
     * Instead it calls activateOptionFor or desactivateOptionFor again, which rebuild the request
     * from the current session account.
     */
    private fun activateOrDesactivateOptionFor(
        optionDetailViewModel: OptionDetailModel,
        accountViewModel: AccountModel,
        request: OptionActivationNetworkRequest?,
        context: Context,
        callBackFinal: AbstractService.AsyncServiceCallBack<Void>,
        callBackError: AbstractService.AsyncServiceCallBack<String>,
        commentary: String,
        isActivation: Boolean,
        isUpgrade: Boolean,
        isDowngrade: Boolean
    ) {
        apiService.addOrRemoveOption(
            request,
            isUpgrade,
            isDowngrade,
            isActivation,
            object : AbstractApiServiceImpl.BasicResponseListener<Void> {
                override fun onSuccess(v: Void?) {
                    Log.d(TAG, SUCCESS_TAG)
                    // The Void callback carries no data; null signals completion.
                    this@OptionDataServiceImpl.answerCallbackInMainThread(callBackFinal, null)
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            // isActivation selects which public method rebuilds the request.
                            // Upgrade, downgrade and commentary are passed back only on the
                            // activation path, because deactivation fixes them to false, false and
                            // empty.
                            if (isActivation) {
                                this@OptionDataServiceImpl.activateOptionFor(
                                    optionDetailViewModel,
                                    isUpgrade,
                                    isDowngrade,
                                    accountViewModel,
                                    commentary,
                                    callBackFinal,
                                    callBackError
                                )
                            } else {
                                this@OptionDataServiceImpl.desactivateOptionFor(
                                    optionDetailViewModel,
                                    accountViewModel,
                                    callBackFinal,
                                    callBackError
                                )
                            }
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Builds a deactivation request from the session subscriber's account id and own number plus
     * the target account's number. The title is sent as stored and the commentary is empty. It
     * expects a subscriber account in session, since its fields are read directly.
     */
    override fun desactivateOptionFor(
        optionDetailViewModel: OptionDetailModel,
        accountViewModel: AccountModel,
        callBackFinal: AbstractService.AsyncServiceCallBack<Void>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        val subscriberAccountViewModel =
            SessionService.getInstance().subscriberAccount
        val current = MyPostApplication.sharedInstance
        activateOrDesactivateOptionFor(
            optionDetailViewModel = optionDetailViewModel,
            accountViewModel = accountViewModel,
            request = OptionActivationNetworkRequest(
                subscriberAccountViewModel.accountId,
                optionDetailViewModel.code,
                optionDetailViewModel.title,
                subscriberAccountViewModel.msisdn,
                accountViewModel.msisdn,
                ""
            ),
            context = current,
            callBackFinal = callBackFinal,
            callBackError = callBackError,
            commentary = "",
            isActivation = false,
            isUpgrade = false,
            isDowngrade = false
        )
    }

    /**
     * Works like desactivateOptionFor but sets isActivation and forwards the upgrade and downgrade
     * flags and the commentary. A null title is replaced by the code: an option with code DATA5
     * and no title sends DATA5 as both code and title.
     */
    override fun activateOptionFor(
        optionDetailViewModel: OptionDetailModel,
        isUpgrade: Boolean,
        isDowngrade: Boolean,
        accountViewModel: AccountModel,
        commentary: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<Void>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        val subscriberAccountViewModel =
            SessionService.getInstance().subscriberAccount
        val current = MyPostApplication.sharedInstance
        activateOrDesactivateOptionFor(
            optionDetailViewModel = optionDetailViewModel,
            accountViewModel = accountViewModel,
            request = OptionActivationNetworkRequest(
                subscriberAccountViewModel.accountId,
                optionDetailViewModel.code,
                if (optionDetailViewModel.title == null) optionDetailViewModel.code else optionDetailViewModel.title,
                subscriberAccountViewModel.msisdn,
                accountViewModel.msisdn,
                commentary
            ),
            context = current,
            callBackFinal = callBackFinal,
            callBackError = callBackError,
            commentary = commentary,
            isActivation = true,
            isUpgrade = isUpgrade,
            isDowngrade = isDowngrade
        )
    }

    /**
     * Loads option requests for the session account. It first updates, in memory and in the
     * database, each known account's count of NEW requests that account made, then maps the full
     * list for callBackFinal. Without a session account or account id, it answers an empty list
     * with no network call.
     */
    override fun getOptionPendingRequest(
        callBackFinal: AbstractService.AsyncServiceCallBack<List<OptionRequestModel>>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        if (null != SessionService.getInstance().subscriberAccount) {
            if (null != SessionService.getInstance().subscriberAccount.accountId) {
                val accountId =
                    SessionService.getInstance().subscriberAccount.accountId
                apiService.optionRequestList(
                    accountId!!,
                    object : AbstractApiServiceImpl.BasicResponseListener<List<OptionRequestNetworkResponse>?> {
                        override fun onSuccess(optionsRequestResponse: List<OptionRequestNetworkResponse>?) {
                            Log.d(TAG, "Update subscribers requests count")
                            // Counting is done per account over the full response, with
                            // requestedBy and status compared case-insensitively. Example: for
                            // account A, requests (A, new), (A, NEW), (A, DONE) and (B, NEW) give
                            // A a count of 2.
                            for (accountViewModel in SessionService.getInstance().allAccounts) {
                                val requestOnSubscriberChild =
                                    optionsRequestResponse!!.asSequence()
                                        .filter {
                                            it.requestedBy.equals(
                                                accountViewModel.msisdn,
                                                ignoreCase = true
                                            )
                                        }
                                        .filter { request ->
                                            request.status.equals(
                                                OptionRequestModel.Status.NEW.toString(),
                                                ignoreCase = true
                                            )
                                        }
                                        .count()
                                accountViewModel.requestsCount = requestOnSubscriberChild
                                // The database write runs inside the loop, so one write happens
                                // per account in session. Accounts with no matches get a stored
                                // count of 0.
                                this@OptionDataServiceImpl.accountDaoService.updateRequestsCountSync(
                                    accountViewModel.msisdn,
                                    accountViewModel.requestsCount
                                )
                            }
                            Log.d(TAG, "Parsing Network object to viewmodel")
                            // The unfiltered response goes to the factory, so callBackFinal
                            // receives every request regardless of status or requester.
                            OptionFactory.networkToView(optionsRequestResponse, callBackFinal)
                        }

                        override fun onFailure(error: String?, responseCode: Int) {
                            MyPostApplication.sharedInstance
                            when {
                                responseCode == 2 -> {
                                    Log.d(TAG, TOKEN_ERROR)
                                    SharedPreferenceManager.getInstance().setUserWebToken("")
                                    this@OptionDataServiceImpl.getOptionPendingRequest(
                                        callBackFinal,
                                        callBackError
                                    )
                                }
                                !NetworkUtil.isNetworkAvailable() -> {
                                    Log.d(TAG, NO_INTERNET_TAG)
                                    AnalyticsService.getInstance()
                                        .sendEvent(
                                            "errors",
                                            "internet_not_reachable",
                                            "internet_not_reachable"
                                        )
                                    this@OptionDataServiceImpl.answerCallbackInMainThread(
                                        callBackError,
                                        "NO_INTERNET"
                                    )
                                }
                                else -> {
                                    Log.d(TAG, NETWORK_ERROR_TAG)
                                    this@OptionDataServiceImpl.answerCallbackInMainThread(
                                        callBackError,
                                        error
                                    )
                                }
                            }
                        }
                    })
            } else {
                // Option request when account id is null
                OptionFactory.networkToView(ArrayList(), callBackFinal)
            }
        } else { // Option request when subscriber account is null
            // Both empty-list branches go through the same factory call, so empty answers take the
            // same path as network results.
            OptionFactory.networkToView(ArrayList(), callBackFinal)
        }
    }

    /**
     * Approves or rejects a pending request by id. The body carries the session subscriber's
     * number and the commentary, and isGranted is passed to the API call. Success answers null,
     * and a code 2 reissues the whole call with the same arguments.
     */
    override fun grantPendingRequest(
        requestId: String,
        isGranted: Boolean,
        commentary: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<Void>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        val subscriberAccountViewModel =
            SessionService.getInstance().subscriberAccount
        val optionUpdateNetworkRequest =
            OptionUpdateNetworkRequest(subscriberAccountViewModel.msisdn, commentary)
        apiService.updateOptionStatus(
            requestId,
            optionUpdateNetworkRequest,
            isGranted,
            object : AbstractApiServiceImpl.BasicResponseListener<Void> {
                override fun onSuccess(v: Void?) {
                    Log.d(TAG, SUCCESS_TAG)
                    this@OptionDataServiceImpl.answerCallbackInMainThread(callBackFinal, null)
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            this@OptionDataServiceImpl.grantPendingRequest(
                                requestId,
                                isGranted,
                                commentary,
                                callBackFinal,
                                callBackError
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Orders an option with the given card provider. The order wrapper from the API, possibly
     * null, is mapped by OptionFactory.networkToView straight to callBackFinal, and nothing is
     * stored in this method.
     */
    override fun orderOption(
        optionDetailViewModel: OptionDetailModel,
        cardProvider: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<String>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.orderOption(
            optionDetailViewModel,
            cardProvider,
            object : AbstractApiServiceImpl.BasicResponseListener<OptionOrderWrapperNetworkResponse?> {
                override fun onSuccess(t: OptionOrderWrapperNetworkResponse?) {
                    Log.d(TAG, SUCCESS_TAG)
                    OptionFactory.networkToView(t, callBackFinal)
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    Log.d(TAG, "Api ERROR")
                    MyPostApplication.sharedInstance
                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            this@OptionDataServiceImpl.orderOption(
                                optionDetailViewModel,
                                cardProvider,
                                callBackFinal,
                                callBackError
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError,
                                error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Sends a redemption code for a number. Success calls asyncResult(null) directly rather than
     * through answerCallbackInMainThread, while failures take the usual route.
     */
    override fun getRedemptionCode(
        msisdn: String,
        code: String,
        callBackFinal: AbstractService.AsyncServiceCallBack<Void>,
        callBackError: AbstractService.AsyncServiceCallBack<String>
    ) {
        apiService.getRedemptionCode(
            msisdn,
            code,
            object : AbstractApiServiceImpl.BasicResponseListener<Void?> {
                override fun onSuccess(t: Void?) {
                    callBackFinal.asyncResult(null)
                }

                override fun onFailure(error: String?, responseCode: Int) {
                    when {
                        responseCode == 2 -> {
                            Log.d(TAG, TOKEN_ERROR)
                            SharedPreferenceManager.getInstance().setUserWebToken("")
                            this@OptionDataServiceImpl.getRedemptionCode(
                                msisdn,
                                code,
                                callBackFinal,
                                callBackError
                            )
                        }
                        !NetworkUtil.isNetworkAvailable() -> {
                            Log.d(TAG, NO_INTERNET_TAG)
                            AnalyticsService.getInstance()
                                .sendEvent(
                                    "errors",
                                    "internet_not_reachable",
                                    "internet_not_reachable"
                                )
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError, "NO_INTERNET"
                            )
                        }
                        else -> {
                            Log.d(TAG, NETWORK_ERROR_TAG)
                            this@OptionDataServiceImpl.answerCallbackInMainThread(
                                callBackError, error
                            )
                        }
                    }
                }
            })
    }

    /**
     * Coroutine variant with no token re-call and no connectivity check. The request is derived
     * from the advantage and shouldAdd, and a NetworkException from the API call propagates to the
     * caller.
     */
    @Throws(NetworkException::class)
    override suspend fun addOrRemoveAdvantageOption(
        advantageOption: AdvantagesModel?,
        shouldAdd: Boolean
    ) {

        val optionRequest = OptionActivationNetworkRequest.createFrom(
            advantageOption,
            shouldAdd
        )
        apiService.addOrRemoveOption(optionRequest)

    }

    /**
     * Maps each fetched request one-to-one in API order. Unlike getOptionPendingRequest, it
     * updates no per-account request counts.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchOptionRequests(accountId: String?): List<OptionRequestModel> {

        return apiService
            .fetchOptionRequests(accountId)
            .map { OptionRequestModel.createFrom(it) }
    }

    /**
     * Marks a request as seen in the local store only. The completion just logs under its own tag,
     * and no result reaches the caller.
     */
    override fun addRequestsSeen(requestId: String) {
        daoService.saveRequestSeen(requestId) { Log.d("REQUEST_NOTIF", "addRequestsSeen") }
    }

    @Throws(NetworkException::class)
    override suspend fun fetchOptions(msisdn: String?): List<OptionCategoryModel> {
        // The response is stored for the lookups by code, and each category is mapped in order.
        val response = apiService.fetchOptions(msisdn)
        // No completion callback is passed. Without a session account, the account id argument is
        // null.
        daoService.saveOptionsResponse(msisdn, SessionService.getInstance().subscriberAccount?.accountId, response, null)
        val categories = response.options

        // An empty options list yields an empty result.
        return categories.map { OptionCategoryModel.createFrom(it) }
    }

    companion object {
        /**
         * Hands a stored option detail to callBackFinal as a model (AsyncResultRouter's other
         * case); a missing row answers null.
         */
        @JvmStatic
        fun deliverDbOptionDetail(
            callBackFinal: AbstractService.AsyncServiceCallBack<OptionDetailModel>,
            optionDetail: OptionDetail?
        ) {
            if (null == optionDetail) {
                Log.d(TAG, NO_DB_MATCH_TAG)
                callBackFinal.asyncResult(null)
            } else {
                Log.d(TAG, PARSE_DB_OBJECT_TAG)
                OptionFactory.dbToView(optionDetail, callBackFinal)
            }
        }

        /**
         * Whether item passes filter (CallBackFilter's predicate role).
         */
        @JvmStatic
        fun matchesFilter(filter: (Any?) -> Boolean, item: Any?): Boolean = filter(item)

        /**
         * Log tag shared by this class; addRequestsSeen logs under a separate tag.
         */
        private const val TAG = "OptionDataService"
        private const val SUCCESS_TAG = "Api success"
        private const val NEW_OBJECT_TAG = "New object saved"
        private const val TOKEN_ERROR = "Api failed due to token, should relogin"
        private const val NO_INTERNET_TAG = "Api failed, no internet"
        private const val NETWORK_ERROR_TAG = "Api failed, network error"
        private const val NO_DB_MATCH_TAG = "no corresponding option detail found in DB"
        private const val PARSE_DB_OBJECT_TAG = "Parsing DB object to viewmodel"
    }
}
