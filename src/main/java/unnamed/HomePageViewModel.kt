package unnamed

import com.mikepenz.fastadapter.adapters.ItemAdapter as uz0
import com.mikepenz.fastadapter.IItem as ms1
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import lu.belviria.telecom.mypost.model.dataModel.CheckValidityModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel
import lu.belviria.telecom.mypost.model.dataModel.NotificationDataModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.ReservationContextModel
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent
import lu.belviria.telecom.mypost.model.network.response.userclub.UserClubActiveSurvey
import lu.belviria.telecom.mypost.model.network.response.userclub.UserStatus
import lu.belviria.telecom.mypost.service.data.AccountDataService
import lu.belviria.telecom.mypost.service.data.AlertBannerDataService
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.data.GdprDataService
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.data.LoggerDataService
import lu.belviria.telecom.mypost.service.data.LoginDataService
import lu.belviria.telecom.mypost.service.data.OptionDataService
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService
import lu.belviria.telecom.mypost.service.data.ReservationDataService
import lu.belviria.telecom.mypost.service.data.UserClubRepository
import lu.belviria.telecom.mypost.service.data.VersionsDataService
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import org.greenrobot.eventbus.EventBus

class HomePageViewModel(
    private val versionsDataService: VersionsDataService,
    private val loginDataService: LoginDataService,
    private val errorMessageDataService: ErrorMessageDataService,
    private val reservationDataService: ReservationDataService,
    private val accountDataService: AccountDataService,
    private val gdprDataService: GdprDataService,
    private val recommitmentEligibilityDataService: RecommitmentEligibilityDataService,
    private val consumptionRepository: ConsumptionRepository,
    private val optionDataService: OptionDataService,
    private val invoiceDataService: InvoiceDataService,
    private val alertDataService: AlertBannerDataService,
    private val userClubRepository: UserClubRepository,
    private val loggerDataService: LoggerDataService
) : BaseViewModel() {

    private var _consumption: ConsumptionModel? = null
    private var _offer: OfferModel? = null
    private var _checkValidityModel: CheckValidityModel? = null
    private var homePageCacheFile: File? = null

    /**
     * Channel() is a rendezvous channel, so each send suspends until the screen receives it.
     */
    var stateChannel = Channel<UiState>()

    private val cells = ArrayList<HomeCellModel>()

    private var errorMessage = ""

    private var banners: List<AlertBannerModel> = emptyList()

    private var accounts: List<AccountModel> = emptyList()

    private var surveys = ArrayList<UserClubActiveSurvey>()

    private var validNotifications = ArrayList<NotificationDataModel>()

    private var surveyPriorityLimit = 2

    private var lsScrollState = 1

    val itemAdapter = uz0<ms1<out RecyclerView.ViewHolder>>()

    val homeItems = ArrayList<Any>()

    var popupState = HomePopupState(0)

    /**
     * Each action launches in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    val reloadAction: () -> Unit = { viewModelScope.launch { downloadData() } }
    /**
     * Retry restarts from the account fetch, not from the validity check.
     */
    val retryAction: () -> Unit = { viewModelScope.launch { downloadAccount() } }
    val dismissAction: () -> Unit = { viewModelScope.launch { stateChannel.send(UiState.SUCCESS) } }
    val refreshOnLaunch: () -> Unit = { viewModelScope.launch { checkAppValidity() } }

    /**
     * Either sets the popup flag or sends SUCCESS, never both, so when the popup shows, no SUCCESS
     * is sent from here.
     */
    private suspend fun checkAdvantagesPopup() {
        SharedPreferenceManager.getInstance().apply {
            if (canSeeAdvantages4p && msisdnSaw4pPopup.none { it == userSelectedMsisdn }) {
                // The MSISDN is recorded before the popup is flagged, so it is offered once per
                // selected MSISDN.
                addMsisdnSaw4pPopup(userSelectedMsisdn)
                popupState.showAdvantages4p = true
            } else {
                stateChannel.send(UiState.SUCCESS)
            }
        }
    }

    /**
     * An account change only raises the popup and skips downloadAccount; every other status, and
     * any failure of the check, falls through to downloadAccount.
     */
    private suspend fun checkAppValidity() {
        try {
            _checkValidityModel = loginDataService.checkValidity()
            when (_checkValidityModel?.status) {
                CheckValidityModel.Status.BOTH_CHANGED, CheckValidityModel.Status.ACCOUNT_CHANGED -> { popupState.showAccountChanged = true }
                else -> { downloadAccount() }
            }
        } catch (e: Exception) { downloadAccount() }
    }

    /**
     * A failed customer or GDPR fetch reports VALID. The real status is returned and stored only
     * when isTimeToCheckDocuments, and the check date is stamped at that point. Otherwise VALID is
     * returned.
     */
    private suspend fun fetchCertStatus(): CustomerModel.CertStatus? {
        val customer: CustomerModel
        try {
            customer = accountDataService.fetchCustomer()
            gdprDataService.fetchAccessPermission(customer.customerId ?: "")
        } catch (e: Exception) {
            return CustomerModel.CertStatus.VALID
        }
        try {
            SharedPreferenceManager.getInstance().run {
                if (isTimeToCheckDocuments) {
                    checkDocumentLastDate = Date()
                    documentStatus = customer.certStatus
                    // May return null when the customer has no certStatus.
                    return customer.certStatus
                }
            }
        } catch (ignored: Exception) {}
        return CustomerModel.CertStatus.VALID
    }

    /**
     * Returns null when invoices are hidden or the list is empty. Fetch errors are not caught
     * here.
     */
    private suspend fun loadLastInvoice(): InvoiceModel? {
        SharedPreferenceManager.getInstance().run {
            return if (canSeeInvoices) {
                invoiceDataService.fetchInvoices(masterUserAccountId).firstOrNull()
            } else { null }
        }
    }

    /**
     * Only admins see requests, and only those with status NEW count. A failed fetch counts as
     * none.
     */
    private suspend fun loadOptionRequests() : List<OptionRequestModel> {
        SharedPreferenceManager.getInstance().run {
            return if (isAdminOrSuperAdmin) {
                try {
                    optionDataService.fetchOptionRequests(masterUserAccountId).filter { it.status == OptionRequestModel.Status.NEW }
                } catch (e: Exception) {
                    emptyList()
                }
            } else { emptyList() }
        }
    }

    /**
     * Clears and refills cells. The order of sections differs per package type: SCOUBIDO puts the
     * last invoice before option requests, BASIC after, and TIPTOP and the MTS types add no
     * invoice cell. Package types not listed get only PROFILES and, if eligible, RECOMMITMENT.
     */
    private fun buildHomeCells(consumption: ConsumptionModel, options: List<OptionDetailModel>, campaigns: List<ReservationContextModel>, invoice: InvoiceModel?, nbOfOptionRequest: Int, recommitmentEligibilityModel: RecommitmentEligibilityModel, nbOfPrioritySurvey: Int) {
        // Cleared first so a rebuild does not append to the previous list.
        cells.clear()
        cells.add(HomeCellModel(HomeCellModel.SectionType.PROFILES, consumption = consumption, subscribers = accounts.toMutableList()))
        if (recommitmentEligibilityModel.reason != RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {
            cells.add(HomeCellModel(HomeCellModel.SectionType.RECOMMITMENT, eligibility = recommitmentEligibilityModel))
        }
        when (consumption.packageType) {
            ConsumptionModel.PackageType.SCOUBIDO -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.CONSUMPTION, consumption = consumption, options = options))
                cells.add(HomeCellModel(HomeCellModel.SectionType.OUT_OF_BUNDLE, consumption = consumption))
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                // The count guard skips the check when there are no priority surveys, and
                // addSurveyCell still needs a loaded survey.
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                // An empty campaign list never produces a CAMPAIGN cell, even when the priority
                // check passes.
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                createLastInvoiceCell(invoice)?.let { cells.add(it) }
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                cells.addAll(buildOptionCells(options))
            }
            ConsumptionModel.PackageType.BASIC -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.BASIC, consumption = consumption))
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                createLastInvoiceCell(invoice)?.let { cells.add(it) }
                cells.addAll(buildOptionCells(options))
            }
            ConsumptionModel.PackageType.TIPTOP -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.BASIC, consumption = consumption))
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                cells.addAll(buildOptionCells(options))
            }
            ConsumptionModel.PackageType.MTS3, ConsumptionModel.PackageType.MTS4, ConsumptionModel.PackageType.BMS -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.MTS, consumption = consumption, mtsBalances = consumption.mtsBalances))
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                cells.addAll(buildOptionCells(options))
            }
            ConsumptionModel.PackageType.SCOUBIDO_AND_MTS3 -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.CONSUMPTION, consumption = consumption))
                cells.add(HomeCellModel(HomeCellModel.SectionType.MTS, consumption = consumption, mtsBalances = consumption.mtsBalances))
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                createLastInvoiceCell(invoice)?.let { cells.add(it) }
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                cells.addAll(buildOptionCells(options))
            }
            else -> {}
        }
    }

    /**
     * Checks canSeeInvoices again, so an invoice passed in still yields no cell when that flag is
     * off.
     */
    private fun createLastInvoiceCell(invoice: InvoiceModel?) : HomeCellModel? {
        invoice?.let {
            if (SharedPreferenceManager.getInstance().canSeeInvoices) { return HomeCellModel(HomeCellModel.SectionType.LAST_INVOICE, lastInvoice = it) }
        }
        return null
    }

    private fun addSurveyCell() {
        // Depends on surveys filled by loadActiveSurveys; an empty list adds nothing.
        if (surveys.size > 0) { cells.add(HomeCellModel(HomeCellModel.SectionType.SURVEY)) }
    }

    /**
     * A 401 posts LogoutEvent and sends no UI state. Other network errors keep the message and
     * send ERROR. Exceptions that are not NetworkException propagate to the caller.
     */
    private suspend fun downloadAccount() {
        try {
            accountDataService.fetchAccount().also { account ->
                accounts = accountDataService.fetchAccountRoles(SharedPreferenceManager.getInstance().masterUserAccountId, account)
                // Runs only after the account and its roles are loaded, so accounts is set before
                // any data is shown.
                downloadData()
            }
        } catch (e: NetworkException) {
            when (e.httpStatusCode) {
                401 -> { EventBus.getDefault().post(LogoutEvent()) }
                else -> {
                    errorMessage = e.errorMessage
                    stateChannel.send(UiState.ERROR)
                }
            }
        }
    }

    private suspend fun downloadData() {
        // Both steps run on the IO dispatcher, including the channel send in checkAdvantagesPopup.
        withContext(Dispatchers.IO) {
            loadNotifications()
            checkAdvantagesPopup()
        }
    }

    /**
     * Three options give OPTION_HEADER plus three OPTION cells, with isLast true only on the
     * third. An empty list gives NO_OPTION, except for MTS4.
     */
    private fun buildOptionCells(optionsModel: List<OptionDetailModel>) : ArrayList<HomeCellModel> {
        val list = ArrayList<HomeCellModel>()
        if (optionsModel.isEmpty()) {
            // Reads the stored _consumption, not the consumption passed to buildHomeCells.
            if (_consumption?.packageType != ConsumptionModel.PackageType.MTS4) {
                list.add(HomeCellModel(HomeCellModel.SectionType.NO_OPTION))
            }
        } else {
            list.add(HomeCellModel(HomeCellModel.SectionType.OPTION_HEADER))
            optionsModel.forEachIndexed { index, optionDetailModel ->
                list.add(HomeCellModel(HomeCellModel.SectionType.OPTION, options = listOf(optionDetailModel), isLast = (index == optionsModel.size - 1)))
            }
        }
        return list
    }

    private fun shouldShowCell(type: HomeCellModel.SectionType, nbOfPrioritySurvey: Int, nbOfPriorityCampaign: Int): Boolean {
        // Tiers by priority, with surveyPriorityLimit = 2: priority <= 1 (SURVEY and the -1
        // sections) always passes; CAMPAIGN (20) needs 2 - surveys > 0; PROMOTION (60) needs 2 -
        // surveys - campaigns > 0. With 1 survey and 0 campaigns, SURVEY and CAMPAIGN pass and
        // PROMOTION fails (2 - 1 - 0 = 1 > 0 passes, but any campaign makes it 0). A limit of 0 or
        // less hides every section checked here.
        return surveyPriorityLimit > 0 && when {
            type.priority <= 1 -> true
            // Priority 20 shares the limit with priority surveys only.
            type.priority <= 20 -> surveyPriorityLimit - nbOfPrioritySurvey > 0
            // Priority 60 shares the limit with both priority surveys and campaigns.
            type.priority <= 60 -> surveyPriorityLimit - nbOfPrioritySurvey - nbOfPriorityCampaign > 0
            else -> false
        }
    }

    /**
     * LOADING is sent first. An invalid app version only raises the force-update popup and sends
     * no further state. If app access is denied, MAINTENANCE is sent instead of loading data.
     */
    fun reloadData() {
        viewModelScope.launch {
            stateChannel.send(UiState.LOADING)
            if (versionsDataService.isValidAppVersion()) {
                if (alertDataService.canAccessApp()) {
                    downloadData()
                } else {
                    stateChannel.send(UiState.MAINTENANCE)
                }
            } else {
                popupState.showForceUpdate = true
            }
        }
    }

    /**
     * validNotifications is replaced on each call, so old entries never carry over. Only
     * NetworkException is swallowed.
     */
    private suspend fun loadNotifications() {
        try {
            val notification = userClubRepository.getNotification()
            var hasValid = false
            validNotifications = ArrayList()
            val data = notification.data
            if (data != null && data.size > 1) {
                data.forEach {
                    // Only unread notifications with code ESPC or END_MMS count toward the popup.
                    if ((it.code == "ESPC" || it.code == "END_MMS") && it.status == "UNREAD") {
                        validNotifications.add(it)
                        hasValid = true
                    }
                }
            }
            if (hasValid) { popupState.showNotifications = true }
        } catch (ignored: NetworkException) { }
    }

    /**
     * Returns the number of eligible surveys the user has ignored or not answered. eligible must
     * be exactly true, so null excludes a survey. Any failure reports 0.
     */
    private suspend fun loadActiveSurveys() : Int {
        try {
            // Reset before the fetch, so a failed fetch leaves no stale surveys for addSurveyCell.
            surveys = ArrayList()
            userClubRepository.getActiveSurveys().forEach {
                if (it.eligible == true && (it.userStatus == UserStatus.IGNORED || it.userStatus == UserStatus.NOT_ANSWERED)) surveys.add(it)
            }
            return surveys.size
        } catch (ignore: Exception) { }
        return 0
    }

    data class HomeCellModel(
        val cellType: SectionType,
        val eligibility: RecommitmentEligibilityModel? = null,
        val subscribers: List<AccountModel> = ArrayList(),
        val consumption: ConsumptionModel? = null,
        val lastInvoice: InvoiceModel? = null,
        val mtsBalances: List<ConsumptionBalanceDetailModel> = emptyList(),
        val options: List<OptionDetailModel> = emptyList(),
        val contexts: List<ReservationContextModel> = emptyList(),
        val isLast: Boolean? = null,
        val nbRequest: Int = 0
    ) {
        /**
         * Priority is read only by shouldShowCell; -1 falls in the lowest tier, so those sections
         * are never limited by it.
         */
        enum class SectionType (val priority: Int)  {
            PROFILES(-1),
            RECOMMITMENT(-1),
            CONSUMPTION(-1),
            PROMOTION(60),
            BASIC(-1),
            OUT_OF_BUNDLE(-1),
            LAST_INVOICE(-1),
            OPTION_REQUEST(-1),
            OPTION_HEADER(-1),
            NO_OPTION(-1),
            OPTION(-1),
            MTS(-1),
            CAMPAIGN(20),
            SURVEY(1)
        }
    }

    enum class UiState {
        LOADING, ERROR, SMS_CHALLENGE, UPLOAD_ID_DOCS_POP_UP, SUCCESS, SHOW_INVOICE, MAINTENANCE, DISPLAY_POPUP
    }
}
