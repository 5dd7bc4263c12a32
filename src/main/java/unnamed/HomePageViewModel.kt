/*
 * Drives the home screen of the selected line and reports each step to the fragment as UiState
 * values sent through stateChannel. The launch path runs in this order: checkAppValidity, then
 * downloadAccount, then downloadData. downloadData runs loadHomeData on the IO dispatcher, then
 * loadNotifications, the document check and the popup checks. loadHomeData treats the consumption
 * as the only required source; every other source falls back to an empty or default value, so the
 * list can still be built. Fields such as popupState, surveys, banners and sections are shared
 * between these steps and the fragment. Each load replaces them rather than merging into them.
 */
package unnamed

import com.mikepenz.fastadapter.adapters.ItemAdapter as uz0
import com.mikepenz.fastadapter.IItem as ms1
import com.mikepenz.fastadapter.adapters.FastItemAdapter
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

/**
 * Each injected service feeds one source of the home list. Only invoiceDataService and
 * loggerDataService are public.
 */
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
    val invoiceDataService: InvoiceDataService,
    private val alertDataService: AlertBannerDataService,
    private val userClubRepository: UserClubRepository,
    val loggerDataService: LoggerDataService
) : BaseViewModel() {

    /**
     * Assigned only after fetchConsumption succeeds, so a failed reload keeps the consumption of
     * the previous load.
     */
    private var _consumption: ConsumptionModel? = null
    /**
     * Null when fetchOfferDetails fails. Otherwise it is replaced on each load whose consumption
     * succeeds.
     */
    private var _offer: OfferModel? = null
    /**
     * Left unchanged when checkValidity throws, because the assignment sits inside the try.
     */
    private var _checkValidityModel: CheckValidityModel? = null
    private var homePageCacheFile: File? = null

    /**
     * Created by Channel() with the default rendezvous capacity, so each send suspends until the
     * fragment receives the value.
     */
    var stateChannel = Channel<UiState>()

    /**
     * Cells of the current build, in display order. buildHomeCells clears the list first, so a
     * reload never appends to the previous cells.
     */
    private val cells = ArrayList<HomeCellModel>()

    /**
     * Holds the message of the last NetworkException that led to LoadError. It is set before
     * LoadError is sent so the receiver can read it.
     */
    var errorMessage = ""

    /**
     * Becomes an empty list when fetchBanners fails.
     */
    var banners: List<AlertBannerModel> = emptyList()

    /**
     * Set only by downloadAccount. reloadAction skips that step, so the PROFILES cell then reuses
     * the accounts of the previous download.
     */
    private var accounts: List<AccountModel> = emptyList()

    /**
     * Eligible surveys that are ignored or not answered. loadActiveSurveys replaces the list, and
     * addSurveyCell reads it.
     */
    var surveys = ArrayList<UserClubActiveSurvey>()

    /**
     * Unread notifications with one of the two codes accepted by loadNotifications. The list is
     * replaced by a new one on each successful run.
     */
    private var validNotifications = ArrayList<NotificationDataModel>()

    /**
     * Number of slots that surveys, campaigns and the promotion share in shouldShowCell. With 0,
     * shouldShowCell returns false for every type.
     */
    private var surveyPriorityLimit = 2

    private var lsScrollState = 1

    val itemAdapter = uz0<ms1<out RecyclerView.ViewHolder>>()

    val homeItems = ArrayList<Any>()

    var popupState = HomePopupState(0)

    /**
     * Reloads the data only. It skips the validity check and the account download.
     */
    val reloadAction: () -> Unit = { viewModelScope.launch { downloadData() } }
    /**
     * Downloads the account and its roles again, then the data.
     */
    val retryAction: () -> Unit = { viewModelScope.launch { downloadAccount() } }
    /**
     * Sends CellsLoaded so the fragment shows the cells it already holds, without loading
     * anything.
     */
    val dismissAction: () -> Unit = { viewModelScope.launch { stateChannel.send(UiState.CellsLoaded) } }
    /**
     * Runs the full launch path, starting with the validity check.
     */
    val refreshOnLaunch: () -> Unit = { viewModelScope.launch { checkAppValidity() } }

    /** Positive button of the 4P advantages popup: the popup is not offered again. */
    @JvmField
    val advantagesClickAction: () -> Unit = { popupState.showAdvantages4p = false }

    /**
     * Raises the advantages popup at most once per selected msisdn when the user may see it.
     * Otherwise it sends the cells straight away.
     */
    private suspend fun checkAdvantagesPopup() {
        SharedPreferenceManager.getInstance().apply {
            if (canSeeAdvantages4p && msisdnSaw4pPopup.none { it == userSelectedMsisdn }) {
                // The msisdn is recorded before the popup is shown, so the popup is not offered
                // again for this line even if the user never confirms it.
                addMsisdnSaw4pPopup(userSelectedMsisdn)
                popupState.showAdvantages4p = true
            } else {
                // CellsLoaded is sent only on this branch. When the popup is raised,
                // showPendingPopups sends CellsLoaded instead.
                stateChannel.send(UiState.CellsLoaded)
            }
        }
    }

    /**
     * Only an account change stops the launch path. Any other status, or an exception from the
     * check, continues to downloadAccount.
     */
    private suspend fun checkAppValidity() {
        try {
            _checkValidityModel = loginDataService.checkValidity()
            when (_checkValidityModel?.status) {
                // No account or data is loaded on this branch. Initialized lets the fragment show
                // the account-changed popup.
                CheckValidityModel.Status.BOTH_CHANGED, CheckValidityModel.Status.ACCOUNT_CHANGED -> { popupState.showAccountChanged = true; stateChannel.send(UiState.Initialized) }
                else -> { downloadAccount() }
            }
        } catch (e: Exception) { downloadAccount() }
    }

    /**
     * Returns VALID when the customer or the access permission cannot be fetched, and also when it
     * is not yet time to check documents. Only on a due check does it return the customer's own
     * status, which may be null.
     */
    suspend fun fetchCertStatus(): CustomerModel.CertStatus? {
        val customer: CustomerModel
        try {
            customer = accountDataService.fetchCustomer()
            gdprDataService.fetchAccessPermission(customer.customerId ?: "")
        } catch (e: Exception) {
            // A failure counts as VALID, so downloadData goes on to the advantages popup instead
            // of sending DocumentRefused.
            return CustomerModel.CertStatus.VALID
        }
        try {
            SharedPreferenceManager.getInstance().run {
                // Storing the date and the status happens only when a check is due. The return
                // inside run leaves fetchCertStatus itself, because run is inline.
                if (isTimeToCheckDocuments) {
                    checkDocumentLastDate = Date()
                    documentStatus = customer.certStatus
                    return customer.certStatus
                }
            }
        } catch (ignored: Exception) {}
        return CustomerModel.CertStatus.VALID
    }

    /**
     * Null when invoices may not be seen or the list is empty, since firstOrNull is used. Fetch
     * errors propagate, and loadHomeData maps them to null.
     */
    private suspend fun loadLastInvoice(): InvoiceModel? {
        SharedPreferenceManager.getInstance().run {
            return if (canSeeInvoices) {
                invoiceDataService.fetchInvoices(masterUserAccountId).firstOrNull()
            } else { null }
        }
    }

    /**
     * Counts only requests with status NEW, and only for admins. A fetch failure gives an empty
     * list, so no OPTION_REQUEST cell is built.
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
     * Fills cells in display order from the loaded data. Every build starts with PROFILES and,
     * when eligible, RECOMMITMENT. The remaining cells depend on the package type. Promotion,
     * survey and campaign cells compete for the slots that shouldShowCell grants.
     */
    private fun buildHomeCells(consumption: ConsumptionModel, options: List<OptionDetailModel>, campaigns: List<ReservationContextModel>, invoice: InvoiceModel?, nbOfOptionRequest: Int, recommitmentEligibilityModel: RecommitmentEligibilityModel, nbOfPrioritySurvey: Int) {
        cells.clear()
        cells.add(HomeCellModel(HomeCellModel.SectionType.PROFILES, consumption = consumption, subscribers = accounts.toMutableList()))
        // A reason other than NOT_ELIGIBLE adds the cell. toSections then splits it into the
        // renewal or the commitment section.
        if (recommitmentEligibilityModel.reason != RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {
            cells.add(HomeCellModel(HomeCellModel.SectionType.RECOMMITMENT, eligibility = recommitmentEligibilityModel))
        }
        // A package type with no branch gets only the PROFILES and RECOMMITMENT cells, with no
        // option cells.
        when (consumption.packageType) {
            ConsumptionModel.PackageType.SCOUBIDO -> {
                cells.add(HomeCellModel(HomeCellModel.SectionType.CONSUMPTION, consumption = consumption, options = options))
                cells.add(HomeCellModel(HomeCellModel.SectionType.OUT_OF_BUNDLE, consumption = consumption))
                // PROMOTION is added before the survey and campaign cells, but its slot depends on
                // how many of those exist.
                if (shouldShowCell(HomeCellModel.SectionType.PROMOTION, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.PROMOTION))
                }
                if (nbOfPrioritySurvey > 0 && shouldShowCell(HomeCellModel.SectionType.SURVEY, nbOfPrioritySurvey, campaigns.size)) {
                    addSurveyCell()
                }
                if (campaigns.isNotEmpty() && shouldShowCell(HomeCellModel.SectionType.CAMPAIGN, nbOfPrioritySurvey, campaigns.size)) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.CAMPAIGN, contexts = campaigns))
                }
                // In this branch the last invoice comes before the option requests.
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
                // In this branch the option requests come before the last invoice.
                if (nbOfOptionRequest > 0) {
                    cells.add(HomeCellModel(HomeCellModel.SectionType.OPTION_REQUEST, nbRequest = nbOfOptionRequest))
                }
                createLastInvoiceCell(invoice)?.let { cells.add(it) }
                cells.addAll(buildOptionCells(options))
            }
            // Same as BASIC, but with no LAST_INVOICE cell.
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
            // These three package types show their balances through one MTS cell and add no
            // invoice cell.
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
            // Shows both the consumption cell and the MTS balances. Unlike SCOUBIDO, it passes no
            // options to the consumption cell.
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
     * Checks canSeeInvoices again at build time, so a permission change after loadLastInvoice
     * still hides the cell.
     */
    private fun createLastInvoiceCell(invoice: InvoiceModel?) : HomeCellModel? {
        invoice?.let {
            if (SharedPreferenceManager.getInstance().canSeeInvoices) { return HomeCellModel(HomeCellModel.SectionType.LAST_INVOICE, lastInvoice = it) }
        }
        return null
    }

    /**
     * nbOfPrioritySurvey already reflects surveys.size. This second test keeps the cell out when
     * the surveys list is empty.
     */
    private fun addSurveyCell() {
        if (surveys.size > 0) { cells.add(HomeCellModel(HomeCellModel.SectionType.SURVEY)) }
    }

    /**
     * Catches only NetworkException. A 401 posts LogoutEvent and sends no UiState. Other statuses
     * keep the message and send LoadError.
     */
    private suspend fun downloadAccount() {
        try {
            accountDataService.fetchAccount().also { account ->
                accounts = accountDataService.fetchAccountRoles(SharedPreferenceManager.getInstance().masterUserAccountId, account)
                downloadData()
            }
        } catch (e: NetworkException) {
            when (e.httpStatusCode) {
                401 -> { EventBus.getDefault().post(LogoutEvent()) }
                else -> {
                    errorMessage = e.errorMessage
                    stateChannel.send(UiState.LoadError)
                }
            }
        }
    }

    private suspend fun downloadData() {
        // Runs before the switch to the IO dispatcher, on the caller's dispatcher.
        errorMessageDataService.fetchErrorMessages()
        withContext(Dispatchers.IO) {
            // A failed consumption load skips the notifications, the document check and the
            // popups. loadHomeData has already sent LoadError or posted LogoutEvent.
            if (!loadHomeData()) return@withContext
            loadNotifications()
            // A refused identity document asks for a new one in place of the advantages popup.
            if (fetchCertStatus() == CustomerModel.CertStatus.REFUSED) stateChannel.send(UiState.DocumentRefused) else checkAdvantagesPopup()
            // Runs after either branch, so pending popups are sent even when DocumentRefused was
            // sent.
            showPendingPopups()
        }
    }

    /**
     * Example: three options give OPTION_HEADER plus three OPTION cells, and only the third has
     * isLast true. No options give one NO_OPTION cell, or nothing for MTS4.
     */
    private fun buildOptionCells(optionsModel: List<OptionDetailModel>) : ArrayList<HomeCellModel> {
        val list = ArrayList<HomeCellModel>()
        if (optionsModel.isEmpty()) {
            // Reads _consumption, so loadHomeData must assign it before buildHomeCells runs.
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

    /**
     * Priority 1 or less always passes. Example with limit 2: CAMPAIGN (20) shows while surveys
     * are fewer than 2. PROMOTION (60) shows with 1 survey and 0 campaigns (2-1-0=1), but not with
     * 1 survey and 1 campaign (0).
     */
    private fun shouldShowCell(type: HomeCellModel.SectionType, nbOfPrioritySurvey: Int, nbOfPriorityCampaign: Int): Boolean {
        return surveyPriorityLimit > 0 && when {
            type.priority <= 1 -> true
            type.priority <= 20 -> surveyPriorityLimit - nbOfPrioritySurvey > 0
            type.priority <= 60 -> surveyPriorityLimit - nbOfPrioritySurvey - nbOfPriorityCampaign > 0
            else -> false
        }
    }

    /**
     * Sends Loading first. An outdated version raises the force-update popup. A blocked app sends
     * Maintenance. Otherwise the data reloads without the account step.
     */
    fun reloadData() {
        viewModelScope.launch {
            stateChannel.send(UiState.Loading)
            if (versionsDataService.isValidAppVersion()) {
                if (alertDataService.canAccessApp()) {
                    downloadData()
                } else {
                    stateChannel.send(UiState.Maintenance)
                }
            } else {
                popupState.showForceUpdate = true
                stateChannel.send(UiState.Initialized)
            }
        }
    }

    /**
     * Catches only NetworkException. Other exceptions propagate to downloadData.
     */
    private suspend fun loadNotifications() {
        try {
            val notification = userClubRepository.getNotification()
            var hasValid = false
            validNotifications = ArrayList()
            val data = notification.data
            // A null or empty data list leaves validNotifications empty and hasValid false.
            if (data != null && data.isNotEmpty()) {
                data.forEach {
                    if ((it.code == "ESPC" || it.code == "END_MMS") && it.status == "UNREAD") {
                        validNotifications.add(it)
                        hasValid = true
                    }
                }
            }
            // The flag is only ever set to true here. resetState is what clears it.
            if (hasValid) { popupState.showNotifications = true }
        } catch (ignored: NetworkException) { }
    }

    /**
     * Returns the number of kept surveys, or 0 on any failure. The list is reset first, so a
     * failure midway can leave only part of the surveys in it.
     */
    private suspend fun loadActiveSurveys() : Int {
        try {
            surveys = ArrayList()
            userClubRepository.getActiveSurveys().forEach {
                // eligible == true excludes a null flag as well as false.
                if (it.eligible == true && (it.userStatus == UserStatus.IGNORED || it.userStatus == UserStatus.NOT_ANSWERED)) surveys.add(it)
            }
            return surveys.size
        } catch (ignore: Exception) { }
        return 0
    }

    // region State read by HomePageFragment

    /**
     * The adapter of the home list. HomePageFragment fills it from cellsBuffer on each
     * CellsLoaded.
     */
    val fastItemAdapter = FastItemAdapter<ms1<out RecyclerView.ViewHolder>>()

    /**
     * Items built by the fragment from sections, before they replace the adapter's content.
     */
    val cellsBuffer = ArrayList<ms1<out RecyclerView.ViewHolder>>()

    /**
     * The cells of the last load, as the fragment turns them into items, in display order.
     */
    val sections = ArrayList<Section>()

    /**
     * Read-only view of _consumption for the fragment.
     */
    val consumption: ConsumptionModel?
        get() = _consumption

    val offer: OfferModel?
        get() = _offer

    val validityModel: CheckValidityModel?
        get() = _checkValidityModel

    /**
     * Returns the list itself. loadNotifications swaps in a new list, so a reference held across
     * loads keeps the older entries.
     */
    val notifications: List<NotificationDataModel>
        get() = validNotifications

    /**
     * The popups waiting to be shown when the fragment receives Initialized.
     */
    val checkValidity: HomePopupState
        get() = popupState

    /**
     * The invoice PDF downloaded last; FileLoaded opens it.
     */
    var cacheFile: File?
        get() = homePageCacheFile
        set(value) { homePageCacheFile = value }

    /**
     * How many banners (renewal, promotion, reservation, messages) the fragment may still add in
     * this build of the list. It is the same limit as the one shouldShowCell applies.
     */
    var remainingRequests = 0

    /**
     * How many survey or MMS dialogs may still open for the notifications of this load.
     */
    var requestLimit = 0

    /**
     * Loads what the cells show for the selected line, builds the cells and turns them into
     * sections. The consumption is required: when it fails, the error is kept and LoadError sent,
     * and false is returned. Every other source counts as empty when it fails.
     */
    private suspend fun loadHomeData(): Boolean {
        // All fetches use the msisdn read once at the start, so the sources stay consistent within
        // one load.
        val preferences = SharedPreferenceManager.getInstance()
        val msisdn = preferences.userSelectedMsisdn
        val consumption: ConsumptionModel
        try {
            // Fetched first because it is required, and because the cells and option filtering
            // depend on it.
            consumption = consumptionRepository.fetchConsumption(msisdn)
        } catch (e: NetworkException) {
            if (e.httpStatusCode == 401) {
                EventBus.getDefault().post(LogoutEvent())
            } else {
                errorMessage = e.errorMessage
                stateChannel.send(UiState.LoadError)
            }
            return false
        }
        // Set before buildHomeCells, because buildOptionCells and toSections read _consumption.
        _consumption = consumption
        _offer = try { consumptionRepository.fetchOfferDetails(msisdn) } catch (e: Exception) { null }
        val options = try {
            // Only the fetched options that consumption.activeOptionsWithin keeps become option
            // cells.
            consumption.activeOptionsWithin(optionDataService.fetchOptions(msisdn))
        } catch (e: Exception) { emptyList() }
        val campaigns = try { reservationDataService.fetchContexts() } catch (e: Exception) { emptyList() }
        val invoice = try { loadLastInvoice() } catch (e: Exception) { null }
        // Needs no try here, because loadOptionRequests catches its own errors.
        val requests = loadOptionRequests()
        val eligibility = try {
            recommitmentEligibilityDataService.fetchEligibility(msisdn)
        } catch (e: Exception) {
            // The NOT_ELIGIBLE fallback means buildHomeCells adds no RECOMMITMENT cell.
            RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE)
        }
        // This count decides the survey cell and limits the campaign and promotion slots in
        // shouldShowCell.
        val nbOfPrioritySurvey = loadActiveSurveys()
        banners = try { alertDataService.fetchBanners() } catch (e: Exception) { emptyList() }
        buildHomeCells(consumption, options, campaigns, invoice, requests.size, eligibility, nbOfPrioritySurvey)
        sections.clear()
        // Cleared and rebuilt each load. Each cell adds one section, and RECOMMITMENT adds two.
        cells.forEach { sections.addAll(toSections(it)) }
        // Resets the banner budget to the full survey limit for this build.
        remainingRequests = surveyPriorityLimit
        return true
    }

    /**
     * One cell gives one section, except RECOMMITMENT: the section that decides the one-time
     * popup, plus the renewal banner when the line is eligible, or the commitment cell otherwise.
     */
    private fun toSections(cell: HomeCellModel): List<Section> = when (cell.cellType) {
        // As an expression over the enum, this when must cover every SectionType. A new type needs
        // a branch here.
        HomeCellModel.SectionType.PROFILES -> listOf(Section(Section.Type.SECTION_BALANCE, subscribers = cell.subscribers, consumption = cell.consumption))
        HomeCellModel.SectionType.RECOMMITMENT -> listOf(
            Section(Section.Type.RECOMMITMENT, eligibility = cell.eligibility),
            if (cell.eligibility?.reason == RecommitmentEligibilityModel.Reason.ELIGIBLE) Section(Section.Type.SECTION_RENEW, eligibility = cell.eligibility)
            else Section(Section.Type.SECTION_COMMITMENT, consumption = _consumption, eligibility = cell.eligibility)
        )
        // CONSUMPTION and BASIC cells both become the same data section.
        HomeCellModel.SectionType.CONSUMPTION, HomeCellModel.SectionType.BASIC -> listOf(Section(Section.Type.SECTION_DATA, consumption = cell.consumption))
        HomeCellModel.SectionType.OUT_OF_BUNDLE -> listOf(Section(Section.Type.SECTION_OOB, consumption = cell.consumption))
        HomeCellModel.SectionType.MTS -> listOf(Section(Section.Type.SECTION_BALANCES, consumption = cell.consumption, balances = cell.mtsBalances))
        HomeCellModel.SectionType.PROMOTION -> listOf(Section(Section.Type.SECTION_PROMO))
        HomeCellModel.SectionType.LAST_INVOICE -> listOf(Section(Section.Type.SECTION_BILL, lastInvoice = cell.lastInvoice))
        HomeCellModel.SectionType.OPTION_REQUEST -> listOf(Section(Section.Type.SECTION_REQUESTS, nbRequest = cell.nbRequest))
        HomeCellModel.SectionType.OPTION_HEADER -> listOf(Section(Section.Type.SECTION_SUBSCRIBE))
        HomeCellModel.SectionType.NO_OPTION -> listOf(Section(Section.Type.SECTION_PLANS))
        // Each option cell carries a one-element options list, and isLast marks the final one.
        HomeCellModel.SectionType.OPTION -> listOf(Section(Section.Type.SECTION_BARRING, options = cell.options, isLast = cell.isLast))
        HomeCellModel.SectionType.CAMPAIGN -> listOf(Section(Section.Type.SECTION_RESERVATION, contexts = cell.contexts))
        HomeCellModel.SectionType.SURVEY -> listOf(Section(Section.Type.SECTION_MESSAGES))
    }

    /**
     * checkAdvantagesPopup sends CellsLoaded only when it raises no popup, so the cells are sent
     * here in that case. Initialized follows whenever a popup waits.
     */
    private suspend fun showPendingPopups() {
        // showAdvantages4p is true only when checkAdvantagesPopup raised the popup without sending
        // CellsLoaded.
        if (popupState.showAdvantages4p) stateChannel.send(UiState.CellsLoaded)
        if (popupState.hasPopup) {
            // One survey or MMS dialog is allowed when notifications are waiting, otherwise none.
            requestLimit = if (popupState.showNotifications) 1 else 0
            stateChannel.send(UiState.Initialized)
        }
    }

    /**
     * On the first resume nothing is loaded yet, so the launch path runs (validity check, account,
     * data). Later resumes show the loaded cells again.
     */
    suspend fun refreshState() {
        // sections stays empty until a load succeeds. A failed first load therefore reruns the
        // full launch path on the next resume.
        if (sections.isEmpty()) checkAppValidity() else stateChannel.send(UiState.CellsLoaded)
    }

    /**
     * Drops the popups still waiting, before the user leaves the home for one of them.
     */
    fun resetState() {
        // A new HomePopupState replaces the old one. Anything still holding the previous instance
        // keeps its flags.
        popupState = HomePopupState(0)
    }

    /**
     * Marks a notification as read on the server, so its popup is not offered again.
     */
    suspend fun checkAdvantagesPopup(model: NotificationDataModel) {
        try {
            // The status is set on the model before the request, so the local model reads READ
            // even when the patch fails.
            model.status = "READ"
            userClubRepository.patchNotification(model.id ?: "", model)
        } catch (ignored: Exception) { }
    }

    /**
     * Reloads the active surveys, so a survey opened from a notification is counted again.
     */
    suspend fun checkAppValidity(surveyId: String) {
        // Does nothing when surveyId is empty. The new count only updates surveys; cells stay as
        // built until the next load.
        if (surveyId.isNotEmpty()) loadActiveSurveys()
    }

    /**
     * Downloads the PDF of an invoice into the cache and sends FileLoaded; a failure sends
     * LoadError with the server's message.
     */
    suspend fun downloadInvoice(invoice: InvoiceModel) {
        // Loading is always followed by either FileLoaded or LoadError, unless a non-network
        // exception propagates.
        stateChannel.send(UiState.Loading)
        try {
            // The downloaded file replaces homePageCacheFile, which cacheFile exposes to the
            // fragment.
            homePageCacheFile = invoiceDataService.downloadPdf(SharedPreferenceManager.getInstance().masterUserAccountId, invoice.id, false)
            stateChannel.send(UiState.FileLoaded)
        } catch (e: NetworkException) {
            errorMessage = e.errorMessage
            stateChannel.send(UiState.LoadError)
        }
    }

    /**
     * One entry of the home list, in the form the fragment turns into an item.
     */
    data class Section(
        val type: Type,
        val subscribers: List<AccountModel> = emptyList(),
        val consumption: ConsumptionModel? = null,
        val lastInvoice: InvoiceModel? = null,
        val nbRequest: Int = 0,
        val options: List<OptionDetailModel> = emptyList(),
        val isLast: Boolean? = null,
        val balances: List<ConsumptionBalanceDetailModel> = emptyList(),
        val contexts: List<ReservationContextModel> = emptyList(),
        val eligibility: RecommitmentEligibilityModel? = null
    ) {
        /**
         * RECOMMITMENT is produced only as the first of the two sections of a recommitment cell.
         */
        enum class Type {
            SECTION_BALANCE, SECTION_RENEW, SECTION_COMMITMENT, SECTION_PROMO, SECTION_DATA,
            SECTION_OOB, SECTION_BILL, SECTION_REQUESTS, SECTION_SUBSCRIBE, SECTION_PLANS,
            SECTION_BARRING, SECTION_BALANCES, SECTION_RESERVATION, SECTION_MESSAGES, RECOMMITMENT
        }
    }

    // endregion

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
         * Priority thresholds are used only by shouldShowCell: -1 and 1 always pass, 20 needs a
         * free survey slot, and 60 needs a slot left after surveys and campaigns.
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

    /**
     * Loading comes from reloadData and downloadInvoice. LoadError comes from account, consumption
     * or invoice failures. Initialized is sent whenever a popup waits.
     */
    enum class UiState {
        Loading, LoadError, LoggedOut, DocumentRefused, CellsLoaded, FileLoaded, Maintenance, Initialized
    }
}
