/*
 * Connects the account screens to the remote account API and the local account database, and
 * copies flags from the server into SharedPreferenceManager so other code can read them. The
 * suspend functions return models directly and let NetworkException propagate. The callback-style
 * methods chain a network listener into a DAO callback and report results through
 * answerCallbackInMainThread, inherited from AbstractDataServiceImpl. refreshAccountData runs a
 * fixed sequence: account details, subscribers, unlinking and saving in the database, roles,
 * session update, then push registration. When a listener reports httpCode 2, most methods set the
 * stored web token to an empty string and repeat the same call.
 */
package lu.belviria.telecom.mypost.service.data

import android.graphics.Bitmap
import android.util.Log
import java.util.ArrayList
import java.util.Locale
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel.Roles
import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel.CertStatus
import lu.belviria.telecom.mypost.model.database.Account
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent
import lu.belviria.telecom.mypost.model.network.request.ChangePasswordParameters
import lu.belviria.telecom.mypost.model.network.request.InvoiceChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.account.SubscribersWrapperNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse
import lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
import lu.belviria.telecom.mypost.service.AnalyticsService
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.dao.AccountDaoService
import lu.belviria.telecom.mypost.service.factory.AccountFactory
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl.BasicResponseListener
import lu.belviria.telecom.mypost.service.network.AccountAPIService
import lu.belviria.telecom.mypost.service.network.retrofit.PostService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.ContactsUtil
import lu.belviria.telecom.mypost.util.ContactsUtil.ContactHolder
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.NetworkUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import org.greenrobot.eventbus.EventBus as ww0

/**
 * Implements AccountDataService on top of three collaborators: apiService for remote calls,
 * daoService for persisted Account rows, and pushDataService, which is only used after a refresh
 * completes. The instance holds no state of its own except the injectable postService provider.
 */
class AccountDataServiceImpl(
    private val apiService: AccountAPIService,
    protected val daoService: AccountDaoService,
    private val pushDataService: PushDataService
) : AbstractDataServiceImpl(), AccountDataService {


    /**
     * Makes two requests in sequence, account then subscribers. All the preference writes below
     * happen between them, so if fetchSubscribers throws, the preferences are already updated but
     * no model is returned.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchAccount(): AccountModel {
        val accountNetworkResponse = apiService.fetchAccount()
        val accountModel = AccountModel.createFrom(accountNetworkResponse)
        // Admin status is an exact enum comparison on the subscriber role. A null subscriber makes
        // both flags false.
        SharedPreferenceManager.getInstance().isAdminOrSuperAdmin = accountModel.subscriber?.role ==Roles.SUPER_ADMIN || accountModel.subscriber?.role ==Roles.ADMIN
        SharedPreferenceManager.getInstance().isSuperAdmin =accountModel.subscriber?.role ==Roles.SUPER_ADMIN
        // A missing account id or msisdn is stored as an empty string rather than null.
        SharedPreferenceManager.getInstance().masterUserAccountId = accountModel.accountId ?: ""
        SharedPreferenceManager.getInstance().userItemizedBill = accountNetworkResponse.itemizedBill
        SharedPreferenceManager.getInstance().canSeeAdvantages4p = accountNetworkResponse.advantagesAllowed
        SharedPreferenceManager.getInstance().max4pAdvantages = accountNetworkResponse.maxAdvantages
        SharedPreferenceManager.getInstance().numberActivatedAdvantages4p = accountNetworkResponse.advantagesActivated
        SharedPreferenceManager.getInstance().allowToOrderOption = accountNetworkResponse.allowToOrderOption
        SharedPreferenceManager.getInstance().canSeeInvoices = accountNetworkResponse.displayInvoices
        SharedPreferenceManager.getInstance().canSeePayments = accountNetworkResponse.displayPayments
        SharedPreferenceManager.getInstance().canSeeOptions = accountNetworkResponse.displayOptions
        SharedPreferenceManager.getInstance().hasSuperAdmin = accountNetworkResponse.hasSuperAdmin
        SharedPreferenceManager.getInstance().accountType =
            accountNetworkResponse.subscriber?.customerType ?: ""
        SharedPreferenceManager.getInstance().masterUserMsisdn = accountNetworkResponse.subscriber?.msisdn ?: ""
        SharedPreferenceManager.getInstance().setAdvantageVersion(
            accountNetworkResponse.advantageVersion)

        // The full subscriber list from the API becomes linkedSubscribers unfiltered, so it can
        // include the master msisdn itself. refreshAccountData, in contrast, removes the master
        // msisdn.
        val subscribers = apiService.fetchSubscribers()
        val listSubscriber = subscribers.data.map {
            SubscriberModel.createFrom(it)
        }
        accountModel.linkedSubscribers = listSubscriber
        return accountModel
    }

    /**
     * Merges server roles with names and aliases already held in accountModel. Only roles whose
     * msisdn matches either the account itself or one of its linked subscribers are returned. The
     * account's own entry comes first, followed by linked subscribers in their list order.
     * Example: roles for A, B, C, accountModel.msisdn A, linked subscribers [C, D] gives [A, C]; B
     * has no match and D has no role.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchAccountRoles(id: String,accountModel: AccountModel) : List<AccountModel> {
        val roles = apiService.fetchAccountRoles(id)
        val listAccount = roles.map { role->
            AccountModel.createFrom(role)
        }

        val listSubscriberUpdated = mutableListOf<AccountModel>()
        // find takes the first role with that msisdn, so duplicate msisdns in the role list are
        // ignored after the first.
        val actualAccount = listAccount.find { it.msisdn == accountModel.msisdn }
        actualAccount?.apply {
            this.accountId = accountModel.accountId
            this.firstname =accountModel.subscriber?.firstName
            this.lastname =accountModel.subscriber?.lastName
            this.alias =accountModel.subscriber?.alias
            // invoiceChallenge falls back to false when the account carries no subscriber.
            this.invoiceChallenge = accountModel.subscriber?.invoiceChallenge ?: false
            listSubscriberUpdated.add(actualAccount)
        }
        // If two linked subscribers share an msisdn, the same AccountModel instance is added twice
        // and ends up with the later subscriber's names.
        accountModel.linkedSubscribers.forEach {
            val subscriber = listAccount.find { account-> account.msisdn == it.msisdn }
            subscriber?.apply {
                this.accountId = accountModel.accountId
                this.firstname =it.firstName
                this.lastname =it.lastName
                this.alias =it.alias
                this.invoiceChallenge = it.invoiceChallenge
                listSubscriberUpdated.add(subscriber)
            }
        }
        return listSubscriberUpdated
    }

    /**
     * Besides returning the model, stores the customer id and certificate status so later screens
     * can read them from preferences.
     */
    @Throws(NetworkException::class)
    override suspend fun fetchCustomer(): CustomerModel {
        val customer = apiService.fetchCustomer()
        val customerModel = CustomerModel.createFrom(customer)
        SharedPreferenceManager.getInstance().customerId = customerModel.customerId ?: ""
        SharedPreferenceManager.getInstance().documentStatus = customerModel.certStatus
        return customerModel
    }

    @Throws(NetworkException::class)
    override suspend fun fetchSubscribers(): List<SubscriberModel> {
        val subscribers = apiService.fetchSubscribers()
        val listSubscriber = subscribers.data.map {
            SubscriberModel.createFrom(it)
        }
        return listSubscriber
    }

    /**
     * Reads one stored account and converts it synchronously before handing it to the caller. No
     * main-thread switch is made here, so the callback runs on whichever thread the DAO uses.
     */
    override fun findAccountViewModelByMsisdn(
        msisdn: String,
        callBackFinal: AsyncServiceCallBack<AccountModel>
    ) {
        daoService.findAccountByMsisdn(msisdn) { accountResponse ->
            val viewModel = AccountFactory.dbToViewSync(accountResponse)
            callBackFinal.asyncResult(viewModel)
        }
    }

    /**
     * The conversion and the final callback are both delegated to AccountFactory.dbToView.
     */
    override fun findAllAccount(
        accountId: String,
        callback: AsyncServiceCallBack<List<AccountModel>>
    ) {
        daoService.findAllAccount(accountId) { roleResponses ->
            AccountFactory.dbToView(
                roleResponses,
                callback
            )
        }
    }

    /**
     * Blocking variant that returns the converted list directly on the calling thread.
     */
    override fun findAllAccountSync(accountId: String): List<AccountModel> {
        val roleResponses = daoService.findAllAccountSync(accountId)
        return AccountFactory.dbToViewSync(roleResponses)
    }

    override fun getCustomer(
        callBackFinal: AsyncServiceCallBack<CustomerModel>,
        callBackError: AsyncServiceCallBack<String>
    ) {
        // Callback counterpart of fetchCustomer, writing the same two preferences.
        apiService.getCustomer(object : BasicResponseListener<CustomerResponse> {
            override fun onSuccess(result: CustomerResponse?) {
                SharedPreferenceManager.getInstance().customerId = result?.customerId ?: ""
                // A null certStatus is treated as VALID.
                SharedPreferenceManager.getInstance().documentStatus =
                    CertStatus.valueOf(result?.certStatus ?: "VALID")

                val customerModel = CustomerModel.createFrom(result!!)
                answerCallbackInMainThread(callBackFinal, customerModel)
            }

            override fun onFailure(errorMessage: String?, httpCode: Int) {
                val application = MyPostApplication.instance

                // Repeats the whole request after blanking the token. There is no retry counter
                // here, so each httpCode 2 reply triggers another attempt.
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().userWebToken = ""
                    getCustomer(callBackFinal, callBackError)
                } else {
                    // Network availability is only checked after a failure, to tell an offline
                    // device apart from a server error. When offline, it reports the fixed string
                    // NO_INTERNET and logs an analytics event.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        //No Internet connection
                        AnalyticsService.getInstance()
                            .sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                        answerCallbackInMainThread(callBackError, "NO_INTERNET")
                    } else {
                        answerCallbackInMainThread(callBackError, errorMessage)
                    }
                }
            }

        })
    }

    /**
     * Sends the four identifiers as one request body and reports true on success. Unlike
     * patchAccounts, it does no offline check and forwards the server's message as is.
     */
    override fun invoiceChallenge(
        msisdn: String,
        customer: String,
        account: String,
        invoice: String,
        callBackFinal: AsyncServiceCallBack<Boolean>,
        callBackError: AsyncServiceCallBack<String>
    ) {
        val invoiceChallengeNetworkRequest = InvoiceChallengeNetworkRequest(msisdn, customer, account, invoice)
        apiService.invoiceChallenge(
            invoiceChallengeNetworkRequest,
            object : BasicResponseListener<Void> {
                override fun onSuccess(result: Void?) {
                    answerCallbackInMainThread(callBackFinal, true)
                }

                override fun onFailure(errorMessage: String?, httpCode: Int) {
                    if (httpCode == 2) {
                        //Api failed due to token, should relogin
                        Log.d(TAG, TOKEN_ERROR)
                        SharedPreferenceManager.getInstance().userWebToken = ""
                        // Retries with the identical arguments, so the same callbacks eventually
                        // receive the single final answer.
                        invoiceChallenge(
                            msisdn,
                            customer,
                            account,
                            invoice,
                            callBackFinal,
                            callBackError
                        )
                    }else{
                        answerCallbackInMainThread(callBackError, errorMessage)
                    }
                }
        })
    }

    /**
     * Sends the itemized-bill setting to the server only. No local row or preference is changed
     * here, and success reaches callBack as null.
     */
    override fun patchAccounts(
        hasItemizedBill: Boolean,
        callBack: AsyncServiceCallBack<Void>,
        callBackError: AsyncServiceCallBack<String>
    ) {
        apiService.patchItemizedBill(
            hasItemizedBill,
            object : BasicResponseListener<Void> {
                override fun onSuccess(result: Void?) {
                    answerCallbackInMainThread(callBack, null)
                }

                override fun onFailure(errorMessage: String?, httpCode: Int) {
                    if (httpCode == 2) {
                        //Api failed due to token, should relogin
                        Log.d(TAG, TOKEN_ERROR)
                        SharedPreferenceManager.getInstance().userWebToken = ""
                        patchAccounts(hasItemizedBill, callBack, callBackError)
                    } else {
                        if (!NetworkUtil.isNetworkAvailable()) {
                            AnalyticsService.getInstance()
                                .sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                            answerCallbackInMainThread(callBackError, "NO_INTERNET")
                        } else {
                            answerCallbackInMainThread(callBackError, errorMessage)
                        }
                    }
                }

            }
        )
    }

    /**
     * Reports its outcome as an Int. 0 means the refresh finished and the session account is
     * app-authorized. 2 means it finished but is not authorized, and a LogoutEvent is posted. 1
     * means a request failed. 3 means the account-details call failed with httpCode 4.
     */
    override fun refreshAccountData(callBackFinal: AsyncServiceCallBack<Int>) {
        apiService.accountDetails(object :
            BasicResponseListener<AccountNetworkResponse> {
            override fun onSuccess(result: AccountNetworkResponse?) {
                val accountNetworkResponse = result!!
                // This local copy is never null: a missing id becomes DEFAULT_ACCOUNT, which later
                // selects the synthetic-role branch.
                val accountId = accountNetworkResponse.accountId ?: DEFAULT_ACCOUNT
                val accountType = accountNetworkResponse.subscriber?.customerType
                val masterMsisdn = accountNetworkResponse.subscriber?.msisdn
                val itemizedBill = accountNetworkResponse.itemizedBill
                val allowToOrderOption = accountNetworkResponse.allowToOrderOption
                val canSeeInvoices = accountNetworkResponse.displayInvoices
                val hasSuperAdmin = accountNetworkResponse.hasSuperAdmin
                val canSee4pAdvantages = accountNetworkResponse.advantagesAllowed
                val canSeeOptions = accountNetworkResponse.displayOptions
                val canSeePayments = accountNetworkResponse.displayPayments
                val max4pAdvantages = accountNetworkResponse.maxAdvantages
                val numberActivatedAdvantages4p = accountNetworkResponse.advantagesActivated
                val advantageVersion = accountNetworkResponse.advantageVersion

                // The role is lowercased with the default locale and compared by contains rather
                // than equality. Any role text that includes the lowercased constant name
                // therefore counts.
                val role = accountNetworkResponse.subscriber?.role?.lowercase(Locale.getDefault())
                var isAdminAccount = false
                var isPowerUserAccount = false
                role?.let {
                    isAdminAccount = (it.contains(Roles.SUPER_ADMIN.toString().lowercase(Locale.getDefault())) || it.contains(Roles.ADMIN.toString().lowercase(Locale.getDefault())))
                    // The power-user check covers both admin roles plus POWER_USER, so every admin
                    // account is also flagged with power.
                    isPowerUserAccount = (it.contains(Roles.SUPER_ADMIN.toString().lowercase(Locale.getDefault())) || it.contains(Roles.ADMIN.toString().lowercase(Locale.getDefault())) || it.contains(Roles.POWER_USER.toString().lowercase(Locale.getDefault())))
                }
                SharedPreferenceManager.getInstance().hasPower = isPowerUserAccount
                SharedPreferenceManager.getInstance().isAdminOrSuperAdmin = isAdminAccount
                SharedPreferenceManager.getInstance().accountType =
                    accountNetworkResponse.subscriber?.customerType ?: ""

                //Get subscriber
                apiService.subscribers(object : BasicResponseListener<SubscribersWrapperNetworkResponse> {

                    override fun onSuccess(result: SubscribersWrapperNetworkResponse?) {

                        // The response object itself is reused as the record to save, so its old
                        // linked list is cleared and rebuilt from the fresh subscriber data.
                        accountNetworkResponse.linkedSubscribers.clear()
                        // Starts from the stored value and can only switch it to true. Once set,
                        // it is not cleared by a refresh that finds no admin child.
                        var hasAdmin = SharedPreferenceManager.getInstance().hasAdmin

                        for (subscriber in result!!.data) {
                            // Case-insensitive comparison keeps the master msisdn out of the
                            // linked list. Admin detection below still looks at every subscriber,
                            // including the master.
                            if (!subscriber.msisdn.equals(masterMsisdn, true)) {
                                accountNetworkResponse.linkedSubscribers.add(subscriber)
                            }

                            val isAdmin = subscriber.role?.lowercase(Locale.getDefault())?.contains(Roles.ADMIN.toString().lowercase(Locale.getDefault())) == true
                            if (isAdmin) {
                                //At least one child is an admin
                                hasAdmin = true
                            }
                        }

                        // Written once after the loop, so a single admin among the subscribers is
                        // enough.
                        SharedPreferenceManager.getInstance().hasAdmin = hasAdmin

                        // Existing links are removed before the new response is saved. Saving
                        // inside the callback makes sure the unlink has finished first.
                        daoService.unlinkAllAccount {
                            // Sets the response's own accountId to the same sentinel the local
                            // accountId already uses, so the stored row and the branch below
                            // agree.
                            if (accountNetworkResponse.accountId == null) {
                                accountNetworkResponse.accountId = DEFAULT_ACCOUNT
                            }

                            daoService.saveAccountResponse(accountNetworkResponse) { roles ->
                                if (accountId.equals(DEFAULT_ACCOUNT, true)) { // Link the master msisdn through a fictive power-user role
                                    // Without a real account there is no roles endpoint to call.
                                    // Instead, a single POWER_USER role is built for the master
                                    // msisdn, with the sentinel account id, and saved as if the
                                    // server had returned it.
                                    val roleRespFake = RoleNetworkResponse(
                                        0,
                                        accountId,
                                        masterMsisdn,
                                        Roles.POWER_USER.toString(),
                                        masterMsisdn,
                                        null,
                                        false
                                    )
                                    val roleListFake: MutableList<RoleNetworkResponse> = mutableListOf()
                                    roleListFake.add(roleRespFake)
                                    // From here the work is the same as the roles branch. The
                                    // session gets every flag captured from the account response,
                                    // then push registration runs before the authorization check,
                                    // so it runs even when a logout follows.
                                    daoService.updateAccountRoleResponse(roleListFake) { subscriberAccount ->
                                        SessionService.getInstance().updateAccountInformation(
                                            masterMsisdn,
                                            accountType,
                                            accountId,
                                            canSeeInvoices,
                                            itemizedBill,
                                            allowToOrderOption,
                                            canSee4pAdvantages,
                                            max4pAdvantages,
                                            numberActivatedAdvantages4p,
                                            canSeeOptions,
                                            canSeePayments,
                                            hasSuperAdmin,
                                            advantageVersion
                                        )

                                        val currentSubscriberAccount = SessionService.getInstance().subscriberAccount
                                        pushDataService.registerOrUpdate()

                                        // appAuthorized is read from the session account after
                                        // updateAccountInformation. A null session account counts
                                        // as unauthorized.
                                        if (currentSubscriberAccount?.appAuthorized == true) {
                                            answerCallbackInMainThread(callBackFinal, 0)
                                        } else {
                                            answerCallbackInMainThread(callBackFinal, 2)
                                            ww0.getDefault().post(LogoutEvent())
                                        }
                                    }
                                } else {
                                    apiService.rolesList(
                                        accountId!!,
                                        object : BasicResponseListener<List<RoleNetworkResponse>> {
                                            override fun onSuccess(result: List<RoleNetworkResponse>?) {
                                                // A list with zero or one role counts as super
                                                // admin. A longer list needs an exact SUPER_ADMIN
                                                // role string. Examples: [ADMIN] gives true; [USER,
                                                // ADMIN] gives false; [USER, SUPER_ADMIN] gives
                                                // true.
                                                var isSuperAdmin = true

                                                if (result!!.size > 1) {
                                                    isSuperAdmin =
                                                        result.any { it.role == "SUPER_ADMIN" }
                                                }

                                                SharedPreferenceManager.getInstance()
                                                    .setUserHasAdmin(isSuperAdmin)

                                                // The roles are stored before the session is
                                                // updated, so the session reads the accounts just
                                                // linked.
                                                daoService.updateAccountRoleResponse(result){ subscriberAccount ->
                                                        SessionService.getInstance().updateAccountInformation(
                                                            masterMsisdn,
                                                            accountType,
                                                            accountId,
                                                            canSeeInvoices,
                                                            itemizedBill,
                                                            allowToOrderOption,
                                                            canSee4pAdvantages,
                                                            max4pAdvantages,
                                                            numberActivatedAdvantages4p,
                                                            canSeeOptions,
                                                            canSeePayments,
                                                            hasSuperAdmin,
                                                            advantageVersion
                                                        )

                                                        val currentSubscriberAccount =
                                                            SessionService.getInstance().subscriberAccount
                                                        pushDataService.registerOrUpdate()

                                                        if (currentSubscriberAccount?.appAuthorized == true) {
                                                            answerCallbackInMainThread(callBackFinal, 0)
                                                        } else {
                                                            answerCallbackInMainThread(callBackFinal, 2)
                                                            ww0.getDefault().post(LogoutEvent())
                                                        }
                                                    }
                                                }

                                            override fun onFailure(errorMessage: String?, httpCode: Int) {
                                                // A token failure here restarts the whole refresh
                                                // from the account-details call, repeating the
                                                // subscriber fetch and the database relink.
                                                if (httpCode == 2) {
                                                    //Api failed due to token, should relogin
                                                    Log.d(TAG, TOKEN_ERROR)
                                                    SharedPreferenceManager.getInstance()
                                                        .userWebToken = ""
                                                    refreshAccountData(callBackFinal)
                                                } else {
                                                    answerCallbackInMainThread(callBackFinal, 1)
                                                }
                                            }

                                        })
                                }
                            }
                        }
                    }

                    // A subscriber failure ends the refresh with 1 and no token retry. Preferences
                    // written from the account response stay as they are.
                    override fun onFailure(errorMessage: String?, httpCode: Int) {
                        answerCallbackInMainThread(callBackFinal, 1)
                    }
                })
            }

            override fun onFailure(errorMessage: String?, httpCode: Int) {
                // Only failures of this first request can produce 3, through httpCode 4.
                when (httpCode) {
                    2 -> {
                        //Api failed due to token, should relogin
                        Log.d(TAG, TOKEN_ERROR)
                        SharedPreferenceManager.getInstance().userWebToken = ""
                        refreshAccountData(callBackFinal)
                    }
                    4 -> answerCallbackInMainThread(callBackFinal, 3)
                    else -> answerCallbackInMainThread(callBackFinal, 1)
                }
            }

        })
    }

    /**
     * Walks two parallel lists in which index 0 of each forms a pair: a contact and the account it
     * belongs to. Each DAO update, when successful, removes the head of both lists and recurses
     * from its callback, so updates run one after another. An empty list reloads the session and
     * reports true. A null list reports false.
     */
    private fun syncContactListRecursive(
        contactsList: MutableList<ContactHolder>?,
        linkedList: MutableList<Account>?,
        callBackFinal: AsyncServiceCallBack<Boolean>
    ) {
        if (contactsList == null) {
            answerCallbackInMainThread(callBackFinal, false)
            return
        }

        if (contactsList.isEmpty()) {
            SessionService.getInstance().reload()
            answerCallbackInMainThread(callBackFinal, true)
        } else {
            val contactHolder = contactsList[0]
            // linkedList must be at least as long as contactsList. syncWithContacts fills both
            // together, so the lengths match.
            val accountLinked = linkedList!![0]

            var finalPhotoURI: String? = null
            // A contact without a photo stores null. Otherwise the stored value is whatever
            // FileUtil.migrateFile returns for that photo and the account's msisdn.
            if (contactHolder.photoURI != null) {
                finalPhotoURI = FileUtil.migrateFile(
                    MyPostApplication.instance,
                    contactHolder.photoURI,
                    accountLinked.msisdn
                )
            }

            daoService.updateContactForAccount(
                accountLinked.msisdn,
                contactHolder.firstname,
                contactHolder.lastname,
                finalPhotoURI,
                object : AsyncServiceCallBack<Boolean> {
                    override fun asyncResult(result: Boolean?) {
                        if (result!!) {
                            contactsList.removeAt(0)
                            linkedList.removeAt(0)
                            syncContactListRecursive(
                                contactsList,
                                linkedList,
                                callBackFinal
                            )
                        } else {
                            //ERROR
                            syncContactListRecursive(
                                null,
                                null,
                                callBackFinal
                            )
                        }
                    }
                })
        }
    }

    /**
     * Matching is exact string equality between the contact number and the msisdn, so differently
     * formatted numbers do not match. A contact number shared by several contacts sends the same
     * account through more than once, and the last update wins. A null account list produces no
     * pairs, and the result is true after a session reload.
     */
    override fun syncWithContacts(accountId: String, callBackFinal: AsyncServiceCallBack<Boolean>) {
        // Each contact whose number is a loaded account's msisdn is written onto that account.
        daoService.findAllAccount(accountId) { accounts ->
            val linkedList = ArrayList<Account>()
            val contactsList = ArrayList<ContactHolder>()
            for (contact in ContactsUtil.getContactList(MyPostApplication.instance)) {
                accounts?.firstOrNull { it.msisdn == contact.number }?.let { linkedList.add(it); contactsList.add(contact) }
            }
            syncContactListRecursive(contactsList, linkedList, callBackFinal)
        }


    }

    /**
     * Forwards the DAO's result unchanged, switching to the main thread.
     */
    override fun unlinkAllAccount(callBackFinal: AsyncServiceCallBack<Boolean>) {
        daoService.unlinkAllAccount{ result ->
            answerCallbackInMainThread(callBackFinal, result)
        }
    }

    /**
     * Only the favorite flag is written locally. The callback goes straight to the DAO without a
     * main-thread switch.
     */
    override fun updateFavorite(accountViewModel: AccountModel, callBackFinal: AsyncServiceCallBack<Boolean>)
    {
        daoService.updateFavoriteProfile(accountViewModel.msisdn, accountViewModel.isFavorite, callBackFinal)
    }

    /**
     * Public entry point, which allows exactly one retry after a token failure.
     */
    override fun updatePhotoAndAlias(accountViewModel: AccountModel, callBackFinal: AsyncServiceCallBack<Boolean>, callBackError: AsyncServiceCallBack<String>)
    {
        updatePhotoAndAlias(accountViewModel, callBackFinal, callBackError, true)
    }

    /**
     * Updates the server first through the same updateRole endpoint, keyed by the master user's
     * msisdn, and writes photo and alias locally only after that succeeds. Success is true when
     * the DAO returns a saved Account.
     */
    private fun updatePhotoAndAlias(accountViewModel: AccountModel, callBackFinal: AsyncServiceCallBack<Boolean>, callBackError: AsyncServiceCallBack<String>, retryAllowed: Boolean)
    {
        val masterUserAccount = SessionService.getInstance().subscriberAccount

        apiService.updateRole(
            masterUserAccount.msisdn!!,
            accountViewModel,
            object : BasicResponseListener<Void> {
                override fun onSuccess(result: Void?) {
                    daoService.updatePhotoAndAliasForAccount(accountViewModel.msisdn, accountViewModel.photoURI,
                        accountViewModel.alias,
                        object : AsyncServiceCallBack<Account> {
                            override fun asyncResult(result: Account?) {
                                SessionService.getInstance().reload()
                                answerCallbackInMainThread(callBackFinal, (result != null))
                            }
                        })
                }

                override fun onFailure(errorMessage: String?, httpCode: Int) {
                    // The retry passes retryAllowed false, so a second httpCode 2 reaches
                    // callBackError instead of looping.
                    if (httpCode == 2 && retryAllowed) {
                        //Api failed due to token, should relogin
                        Log.d(TAG, TOKEN_ERROR)
                        SharedPreferenceManager.getInstance().userWebToken = ""
                        updatePhotoAndAlias(accountViewModel, callBackFinal, callBackError, false)
                    } else {
                        answerCallbackInMainThread(callBackError, errorMessage)
                    }
                }
            })
    }

    /**
     * Stores the display position locally only. The callback is handed to the DAO directly.
     */
    override fun updatePosition(accountViewModel: AccountModel, position: Int, callBackFinal: AsyncServiceCallBack<Boolean>)
    {
        daoService.updatePositionProfile(accountViewModel.msisdn, position, callBackFinal)
    }

    /**
     * photoUrl goes to the DAO as given, with no file migration as in the contact sync. The result
     * is logged and then forwarded on the main thread.
     */
    override fun updateProfileFromContact(msisdn: String, firstname: String, lastname: String, photoUrl: String, callBackFinal: AsyncServiceCallBack<Boolean>){
        daoService.updateProfileFromContact(msisdn, firstname, lastname, photoUrl){
            if(it!!){
                Log.d("AccountDataServiceImpl ", "Success")
            }else{
                Log.d("AccountDataServiceImpl ", "Failed")
            }
            answerCallbackInMainThread(callBackFinal, it)

        }
    }
    /**
     * Same server call as updatePhotoAndAlias, but the local write stores the role's string form.
     * Token failures retry without limit.
     */
    override fun updateRole(accountViewModel: AccountModel, callBackFinal: AsyncServiceCallBack<Boolean>, callBackError: AsyncServiceCallBack<String>)
    {
        val masterUserAccount = SessionService.getInstance().subscriberAccount

        apiService.updateRole(
            masterUserAccount.msisdn!!,
            accountViewModel,
            object : BasicResponseListener<Void> {
                override fun onSuccess(result: Void?) {
                    daoService.updateRoleForAccount(accountViewModel.msisdn, accountViewModel.role.toString(),
                        object : AsyncServiceCallBack<Account> {
                            override fun asyncResult(result: Account?) {
                                SessionService.getInstance().reload()
                                answerCallbackInMainThread(callBackFinal, (result != null))
                            }
                        })
                }

                override fun onFailure(errorMessage: String?, httpCode: Int) {
                    if (httpCode == 2) {
                        //Api failed due to token, should relogin
                        Log.d(TAG, TOKEN_ERROR)
                        SharedPreferenceManager.getInstance().userWebToken = ""
                        updateRole(accountViewModel, callBackFinal, callBackError)
                    } else {
                        answerCallbackInMainThread(callBackError, errorMessage)
                    }
                }
            })
    }

    /**
     * After a successful upload the local document status becomes PENDING_VALIDATION immediately,
     * without waiting for the server to confirm it through fetchCustomer or getCustomer.
     * callBackFinal receives 1.
     */
    override fun uploadDocuments(
        bitmaps: ArrayList<Bitmap>,
        callBackFinal: AsyncServiceCallBack<Int>,
        callBackError: AsyncServiceCallBack<String>
    ) {
        apiService.uploadDocuments(bitmaps, object : BasicResponseListener<Void> {
            override fun onSuccess(result: Void?) {
                SharedPreferenceManager.getInstance().documentStatus = CertStatus.PENDING_VALIDATION
                answerCallbackInMainThread(callBackFinal, 1)
            }

            override fun onFailure(errorMessage: String?, httpCode: Int) {
                // Unlike the other token retries, this branch does not log before repeating the
                // upload with the same bitmaps.
                if (httpCode == 2) {
                    //Api failed due to token, should relogin
                    SharedPreferenceManager.getInstance().userWebToken = ""
                    uploadDocuments(bitmaps, callBackFinal, callBackError)
                } else {
                    if (!NetworkUtil.isNetworkAvailable()) {
                        AnalyticsService.getInstance()
                            .sendEvent("errors", "internet_not_reachable", "internet_not_reachable")
                        answerCallbackInMainThread(callBackError, "NO_INTERNET")
                    } else {
                        answerCallbackInMainThread(callBackError, errorMessage)
                    }
                }
            }

        })
    }

    /** The sign-in server's password endpoint; set by the component that builds this service. */
    var postService: javax.inject.Provider<PostService>? = null

    /**
     * Uses the Retrofit PostService directly instead of apiService. A missing provider, or a
     * provider that returns null, fails at once with a fixed message.
     */
    override fun changePassword(email: String, password: String, callBackFinal: AsyncServiceCallBack<Boolean>, callBackError: AsyncServiceCallBack<String>) {
        val service = postService?.get()
        if (service == null) {
            answerCallbackInMainThread(callBackError, "Password change is not available")
            return
        }
        service.passwordChange(ChangePasswordParameters(email, password)).enqueue(object : retrofit2.Callback<Void> {
            override fun onResponse(call: retrofit2.Call<Void>, response: retrofit2.Response<Void>) {
                // A non-2xx reply reports the HTTP status message from the raw response. Network
                // or conversion failures in onFailure report GENERAL.
                if (response.isSuccessful) {
                    answerCallbackInMainThread(callBackFinal, true)
                } else {
                    answerCallbackInMainThread(callBackError, response.raw().message())
                }
            }

            override fun onFailure(call: retrofit2.Call<Void>, t: Throwable) {
                answerCallbackInMainThread(callBackError, "GENERAL")
            }
        })
    }

    companion object {
        private const val TAG = "AccountDataService"
        private const val TOKEN_ERROR = "Api failed due to token, should relogin"
        /**
         * Sentinel account id used when the server sends none. Comparing against it, ignoring
         * case, selects the synthetic power-user role in refreshAccountData.
         */
        private const val DEFAULT_ACCOUNT = "DEFAULT_ACCOUNT"
    }

}
