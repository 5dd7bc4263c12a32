/*
 * Drives the home screen: a chain of start-up checks runs one step at a time, then consumption,
 * options, the last invoice and the account list are loaded and turned into an ordered list of
 * cells for the view. manageVerification is the single dispatcher, and each check's callback calls
 * it with the next step. So loadData walks maintenance, app version, rights validity, reservation
 * context, account refresh, customer certificate, 4p popup and renewal eligibility, and a step
 * that shows a blocking popup ends the chain there. The account refresh also starts
 * retrieveConsoOptionsInvoices, which classifies the plan into a PackageType, fetches options and
 * invoices as the type needs and then builds the cells once those fetches return. The packageType
 * and contexts fields are written during loading and read while cells are built, and
 * retrieveAllData is a shorter entry that checks app status and jumps straight to the account
 * refresh.
 */
package lu.belviria.telecom.mypost.mvp.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.model.dataModel.CheckValidityModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.ReservationContextModel
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel
import lu.belviria.telecom.mypost.model.viewmodel.OptionDetailViewModel
import lu.belviria.telecom.mypost.model.viewmodel.VersionValidityViewModel
import lu.belviria.telecom.mypost.mvp.view.HomePageView
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.data.AccountDataService
import lu.belviria.telecom.mypost.service.data.AlertDataService
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.data.GdprDataService
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.data.LoginDataService
import lu.belviria.telecom.mypost.service.data.OptionDataService
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService
import lu.belviria.telecom.mypost.service.data.ReservationDataService
import lu.belviria.telecom.mypost.service.data.VersionsDataService
import lu.belviria.telecom.mypost.util.DispatchGroup
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager
import lu.belviria.telecom.mypost.util.RemoteConfigValues
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class HomePagePresenter(
    errorMessageDataService: ErrorMessageDataService,
    private val versionsDataService: VersionsDataService,
    private val loginDataService: LoginDataService,
    private val reservationDataService: ReservationDataService,
    private val accountDataService: AccountDataService,
    private val gdprDataService: GdprDataService,
    private val recommitmentEligibilityDataService: RecommitmentEligibilityDataService,
    private val recommitmentDataService: RecommitmentDataService,
    private val consumptionDataService: ConsumptionDataService,
    private val optionDataService: OptionDataService,
    private val invoiceDataService: InvoiceDataService,
    private val alertDataService: AlertDataService
) : Presenter<HomePageView>(errorMessageDataService) {

    /**
     * Set by determinePackageType on each consumption load and read by onHomeCellsReady and
     * generateActiveOptionCells, so it must be updated before the cells are built; SCOUBIDO is the
     * value used before any load.
     */
    private var packageType = PackageType.SCOUBIDO
    /**
     * Filled by onContextsLoaded with at most one context, the first one carrying a banner URL,
     * and turned into a CAMPAIGN cell when not empty; a failed context fetch leaves the previous
     * content in place.
     */
    var contexts: MutableList<ReservationContextModel> = ArrayList()
    /**
     * Overwritten with every consumption result, including null, so it reflects the latest
     * response rather than the last usable one.
     */
    var consumptionViewModel: ConsumptionViewModel? = null

    /**
     * Loads consumption for the selected MSISDN, then fetches options and the invoice list only
     * for the package types whose cell layout shows them. The cells are built inside the group's
     * notify block; a null consumption builds no cells at all.
     */
    private fun retrieveConsoOptionsInvoices() {
        view?.showLoadingInProgress()
        // Locals captured and written by the fetch callbacks and read only inside notify, after
        // the entered fetches have left the group.
        var options: List<OptionCategoryModel>? = null
        var lastInvoice: InvoiceModel? = null
        consumptionDataService.getConsumption(
            SharedPreferenceManager.getInstance().userSelectedMsisdn, null,
            { consumptionViewModel ->
                val dispatchGroup = DispatchGroup()

                this.consumptionViewModel = consumptionViewModel

                consumptionViewModel?.let { consumption ->
                    packageType = determinePackageType(consumption)

                    // These four are exactly the types whose layout in onHomeCellsReady adds
                    // option cells.
                    if (packageType == PackageType.SCOUBIDO ||
                        packageType == PackageType.SCOUBIDO_AND_MTS3 ||
                        packageType == PackageType.TIPTOP ||
                        packageType == PackageType.MTS4
                    ) {
                        // Every enter is matched by one leave on both the success and the error
                        // path, so a failed options call still lets the cells be built without
                        // options.
                        dispatchGroup.enter()
                        optionDataService.getOptions(
                            SharedPreferenceManager.getInstance().userSelectedMsisdn,
                            null,
                            { list ->
                                options = list
                                dispatchGroup.leave()
                            },
                            { dispatchGroup.leave() }
                        )
                    }

                    // Only these two layouts show a LAST_INVOICE cell; without a selected account
                    // id no invoice fetch is started and the group is not entered.
                    if (packageType == PackageType.SCOUBIDO || packageType == PackageType.SCOUBIDO_AND_MTS3) {
                        SessionService.getInstance().selectedAccount?.accountId?.let {
                            dispatchGroup.enter()
                            CoroutineScope(Dispatchers.Main).launch {
                                // A thrown fetch error becomes null, which leaves lastInvoice null
                                // and so no invoice cell, while leave is still reached.
                                val invoices = try { invoiceDataService.fetchInvoices(it) } catch (e: Exception) { null }
                                lastInvoice = invoices?.lastOrNull()
                                dispatchGroup.leave()
                            }
                        }
                    }

                    dispatchGroup.notify {
                        // Runs after the fetches so that options can supply logos and catalog-only
                        // active options; options stay null when they were not fetched or failed.
                        val activeOptions = generateActiveOptions(consumption, options)
                        val mtsBalances = filterMtsBalances(consumption)

                        generateHomeCells(consumption, activeOptions, lastInvoice, mtsBalances)
                    }
                }
            },
            { error -> errorMessageForType(error, view?.errorView) }
        )
    }

    /**
     * Classifies the plan from its balances. A "BMS" package id, in any case, wins outright.
     * Otherwise each balance detail in group "PAYU" sets hasScoubi and any other group sets
     * hasMts. Example: groups PAYU and DATA with canSeeOptions true gives SCOUBIDO_AND_MTS3, and
     * with it false gives MTS4. With no balance details at all, a non-null creditRemaining gives
     * TIPTOP, then a non-null outOfBundle gives BASIC, else SCOUBIDO.
     */
    private fun determinePackageType(consumptionViewModel: ConsumptionViewModel): PackageType {
        val canActivateOptions = SharedPreferenceManager.getInstance().canSeeOptions
        if (consumptionViewModel.packageId.equals("BMS", ignoreCase = true)) {
            return PackageType.BMS
        }
        val types = consumptionViewModel.balanceTypeList
        var hasScoubi = false
        var hasMts = false
        types?.forEach {
            it.balanceDetailList?.let { list ->
                list.forEach { subType ->
                    if (subType.balanceGroup == "PAYU") hasScoubi = true else hasMts = true
                }
            }
        }
        // Order matters: the both-flags case must be tested before either single flag.
        return when {
            hasScoubi && hasMts -> if (canActivateOptions) PackageType.SCOUBIDO_AND_MTS3 else PackageType.MTS4
            hasScoubi -> if (canActivateOptions) PackageType.MTS3 else PackageType.MTS4
            hasMts -> PackageType.SCOUBIDO
            consumptionViewModel.creditRemaining != null -> PackageType.TIPTOP
            consumptionViewModel.outOfBundle != null -> PackageType.BASIC
            else -> PackageType.SCOUBIDO
        }
    }

    /**
     * Appends the cells for the current packageType after a PROFILES cell, hands the list to the
     * view, hides loading and then checks pending option requests.
     */
    private fun onHomeCellsReady(
        homeCells: ArrayList<HomeCellModel>,
        consumptionViewModel: ConsumptionViewModel,
        lastInvoice: InvoiceModel?,
        activeOptionCells: List<OptionDetailViewModel>,
        mtsBalancesCells: List<ConsumptionBalanceDetailViewModel>,
        subscribers: List<AccountModel>?
    ) {
        // A null account list becomes an empty one, so the PROFILES cell, always the first cell,
        // never carries null.
        var accounts = subscribers
        if (subscribers == null) accounts = ArrayList()
        homeCells.add(HomeCellModel(HomeCellModel.CellType.PROFILES, accounts!!, consumptionViewModel))

        // Each branch fixes the cell order for its plan; a CAMPAIGN cell is added only when a
        // context was kept, an invoice cell only where generateInvoiceCell returns one, and option
        // cells only for the types that fetched options.
        when (packageType) {
            PackageType.BASIC -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.BASIC, consumption = consumptionViewModel))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
            }
            PackageType.TIPTOP -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.BASIC, consumption = consumptionViewModel))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
                homeCells.addAll(generateActiveOptionCells(activeOptionCells))
            }
            PackageType.SCOUBIDO -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.CONSUMPTION, consumption = consumptionViewModel))
                homeCells.add(HomeCellModel(HomeCellModel.CellType.OUT_OF_BUNDLE, consumption = consumptionViewModel))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
                generateInvoiceCell(lastInvoice)?.let { homeCells.add(it) }
                homeCells.addAll(generateActiveOptionCells(activeOptionCells))
            }
            PackageType.MTS4 -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.MTS, consumption = consumptionViewModel, mtsBalances = mtsBalancesCells))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
                homeCells.addAll(generateActiveOptionCells(activeOptionCells))
            }
            PackageType.MTS3 -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.MTS, consumption = consumptionViewModel, mtsBalances = mtsBalancesCells))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
            }
            PackageType.SCOUBIDO_AND_MTS3 -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.CONSUMPTION, consumption = consumptionViewModel))
                homeCells.add(HomeCellModel(HomeCellModel.CellType.MTS, consumption = consumptionViewModel, mtsBalances = mtsBalancesCells))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
                generateInvoiceCell(lastInvoice)?.let { homeCells.add(it) }
                homeCells.addAll(generateActiveOptionCells(activeOptionCells))
            }
            PackageType.BMS -> {
                homeCells.add(HomeCellModel(HomeCellModel.CellType.MTS, consumption = consumptionViewModel, mtsBalances = mtsBalancesCells))
                if (contexts.isNotEmpty()) homeCells.add(HomeCellModel(HomeCellModel.CellType.CAMPAIGN, contexts = contexts))
            }
        }
        // Loading is hidden only here, after the list is delivered, so any path that never reaches
        // this method leaves the spinner to its own handler.
        view?.didFinishRetrieveData(homeCells)
        view?.hideLoadingInProgress()
        reloadOptionsRequest()
    }

    /**
     * Returns null when there is no invoice or when the stored preference disallows invoices, so
     * callers add nothing.
     */
    private fun generateInvoiceCell(lastInvoice: InvoiceModel?): HomeCellModel? {
        return if (lastInvoice != null && SharedPreferenceManager.getInstance().canSeeInvoices) {
            HomeCellModel(HomeCellModel.CellType.LAST_INVOICE, lastInvoice = lastInvoice)
        } else null
    }

    /**
     * Example: two active options give an OPTION_HEADER cell followed by two OPTION cells. No
     * options give a single NO_OPTION cell, except for MTS4, which gets no option cell at all.
     */
    private fun generateActiveOptionCells(activeOptions: List<OptionDetailViewModel>): List<HomeCellModel> {
        val optionCells = ArrayList<HomeCellModel>()
        if (activeOptions.isEmpty()) {
            if (packageType != PackageType.MTS4) optionCells.add(HomeCellModel(HomeCellModel.CellType.NO_OPTION))
        } else {
            optionCells.add(HomeCellModel(HomeCellModel.CellType.OPTION_HEADER))
            activeOptions.forEach { optionCells.add(HomeCellModel(HomeCellModel.CellType.OPTION, option = it)) }
        }
        return optionCells
    }

    /**
     * The account list is fetched for the master account id first, because the PROFILES cell must
     * lead the list; the list is filled in the callback.
     */
    private fun generateHomeCells(
        consumptionViewModel: ConsumptionViewModel,
        activeOptionCells: List<OptionDetailViewModel>,
        lastInvoice: InvoiceModel?,
        mtsBalancesCells: List<ConsumptionBalanceDetailViewModel>
    ) {
        val homeCells = ArrayList<HomeCellModel>()
        accountDataService.findAllAccount(
            SharedPreferenceManager.getInstance().masterUserAccountId
        ) { subscribers ->
            onHomeCellsReady(homeCells, consumptionViewModel, lastInvoice, activeOptionCells, mtsBalancesCells, subscribers)
        }
    }

    /**
     * Builds the active option list in two passes. First, every consumption balance detail of type
     * "OPTION" becomes an option holding that single balance. Second, catalog options with no
     * balance, a status counted as active and a name not already listed are appended.
     * Balance-backed options therefore come first, in consumption order.
     */
    private fun generateActiveOptions(
        consumptionViewModel: ConsumptionViewModel,
        options: List<OptionCategoryModel>?
    ): List<OptionDetailViewModel> {
        val activeOptions = ArrayList<OptionDetailViewModel>()
        val activeOptionsName = ArrayList<String>()

        consumptionViewModel.balanceTypeList?.forEach { category ->
            category.balanceDetailList.forEach { balanceDetailViewModel ->
                if (balanceDetailViewModel.type == "OPTION") {
                    var imagePath: String? = null

                    // The logo is matched by catalog name ignoring case; the loop does not stop at
                    // a hit, so with several matches the last one's logo is kept.
                    options?.forEach { item ->
                        item.detailList.forEach {
                            if (balanceDetailViewModel.catalogName.equals(it.catalogName, ignoreCase = true)) {
                                imagePath = it.logoUrl
                            }
                        }
                    }

                    val option = OptionDetailViewModel(
                        0,
                        balanceDetailViewModel.code,
                        balanceDetailViewModel.type,
                        balanceDetailViewModel.status,
                        balanceDetailViewModel.titleLabel,
                        ArrayList<ConsumptionBalanceDetailViewModel>().apply { add(balanceDetailViewModel) },
                        balanceDetailViewModel.mainDescriptionLabel,
                        null,
                        imagePath,
                        0L,
                        false,
                        false,
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        "",
                        "",
                        balanceDetailViewModel.catalogName,
                        balanceDetailViewModel.balanceGroup,
                        null,
                        null
                    )

                    activeOptions.add(option)
                    // Recorded so the second pass does not list the same option twice; that later
                    // check compares names exactly, unlike the logo match above.
                    activeOptionsName.add(balanceDetailViewModel.catalogName)
                }
            }
        }

        options?.forEach { item ->
            item.detailList.forEach {
                // Only catalog entries without a balance are considered here, because options with
                // a balance already came from consumption.
                if (it.balance == null && !activeOptionsName.contains(it.catalogName) &&
                    (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(it.activationStatus) ||
                            OptionActivationStatusManager.ActivationStatus.ACTIVATED_LESS_THAN_30_DAYS.equalsStatus(
                                it.activationStatus
                            ) ||
                            OptionActivationStatusManager.ActivationStatus.ANNULATION_PENDING.equalsStatus(it.activationStatus)
                            )
                ) activeOptions.add(OptionDetailViewModel(it.order, it.code, it.balanceType, it.activationStatus, it.title,
                    ArrayList(), it.description, it.shortDescription, it.logoUrl, 0L, it.isActivable, it.isDesactivable,
                    it.salePriceVatIncl, it.salePriceVatExcl, it.rentPriceVatIncl, it.rentPriceVatExcl, it.priceType,
                    it.priceLabel, it.catalogName, it.optionGroup, it.isFreeUntil(), it.size))
            }
        }

        return activeOptions
    }

    // MTS balances are the ones of the PAYU balance group
    private fun filterMtsBalances(consumptionViewModel: ConsumptionViewModel): List<ConsumptionBalanceDetailViewModel> {
        // A null balanceTypeList leaves the empty list, so callers always get a list; matches from
        // every category are flattened in category order.
        var mtsBalancesCells = emptyList<ConsumptionBalanceDetailViewModel>()
        consumptionViewModel.balanceTypeList?.flatMap { category ->
            val mts = category.balanceDetailList.filter { it.balanceGroup == "PAYU" }
            mts
        }?.let { mtsBalancesCells = it }
        return mtsBalancesCells
    }

    /**
     * Any exception becomes null, which onRightsValidity treats like an unknown status and
     * continues to the context check.
     */
    private fun checkRightsValidity() {
        CoroutineScope(Dispatchers.Main).launch {
            onRightsValidity(try { loginDataService.checkValidity() } catch (e: Exception) { null })
        }
    }

    /**
     * Only ACCOUNT_CHANGED and ACCOUNT_AND_CUSTOMER_CHANGED stop the chain and hide loading to
     * show their dialog with the reason; every other status, and a null result, moves on to
     * CHECK_CONTEXT.
     */
    private fun onRightsValidity(checkValidityViewModel: CheckValidityModel?) {
        when (checkValidityViewModel?.status?.toString()) {
            "VALID",
            "CUSTOMER_CHANGED",
            "FAILURE" -> {
                manageVerification(HomeVerification.CHECK_CONTEXT)
            }
            "ACCOUNT_CHANGED" -> {
                view!!.hideLoadingInProgress()
                view!!.notifyAccountChanged(checkValidityViewModel!!.reasonTitle,
                    checkValidityViewModel.reasonDescription)
            }
            "ACCOUNT_AND_CUSTOMER_CHANGED" -> {
                view!!.hideLoadingInProgress()
                view!!.relaunchSmsValidation(checkValidityViewModel!!.reasonTitle,
                    checkValidityViewModel.reasonDescription)
            }
            else -> {
                manageVerification(HomeVerification.CHECK_CONTEXT)
            }
        }
    }

    /**
     * A failed fetch skips onContextsLoaded, leaving contexts as they were, but the chain still
     * continues to the account refresh.
     */
    private fun checkContext() {
        CoroutineScope(Dispatchers.Main).launch {
            val contexts = try { reservationDataService.fetchContexts() } catch (e: Exception) { null }
            if (contexts != null) onContextsLoaded(contexts) else manageVerification(HomeVerification.CHECK_INVOICE_CHALLENGE)
        }
    }

    /**
     * Example: contexts A without banner, B and C with banners leave contexts holding only B.
     */
    private fun onContextsLoaded(contexts: List<ReservationContextModel>?) {
        this.contexts.clear()
        contexts?.firstOrNull { it.mobileBannerUrl != null }?.let { this.contexts.add(it) }
        manageVerification(HomeVerification.CHECK_INVOICE_CHALLENGE)
    }

    /**
     * Only a true status continues to the version check; false or null stops the chain without any
     * view call, unlike retrieveAllData which navigates to maintenance mode.
     */
    private fun checkMaintenance() {
        alertDataService.fetchAppStatus { onMaintenanceChecked(it) }
    }

    /**
     * A failed request falls back to showing the recommitment screen, as does any status other
     * than NEW or PENDING_CREATION.
     */
    private fun checkCurrentRecommitment() {
        recommitmentDataService.currentRecommitmentRequest(SharedPreferenceManager.getInstance().userSelectedMsisdn,
            { onCurrentRecommitment(it) }, { view?.showRecommitment() })
    }

    /**
     * No step of the chain requests this check; it runs only when a caller passes
     * CHECK_CURRENT_RECOMMITMENT to manageVerification.
     */
    private fun onCurrentRecommitment(recommitmentViewModel: RecommitmentRequestModel?) {
        when (recommitmentViewModel?.status) {
            RecommitmentRequestModel.StatusType.NEW -> {
                view?.showRecommitmentExistPopup(recommitmentViewModel!!.id)
            }
            RecommitmentRequestModel.StatusType.PENDING_CREATION -> {
                view?.showRecommitmentPendingPopup()
            }
            else -> {
                view?.showRecommitment()
            }
        }
    }

    /**
     * Both outcomes are ignored, so callers get no confirmation that the draft was cancelled.
     */
    fun cancelCurrentDraft(requestId: String) {
        recommitmentDataService.cancelDraft(requestId,
            {
                // Ignore: do nothing
            },
            {
                // Ignore: do nothing
            })
    }

    /**
     * A failed customer fetch skips the certificate check and moves on to the 4p popup step.
     */
    private fun checkCustomerCertificate() {
        accountDataService.getCustomer(
            { onCustomerLoaded(it) },
            { manageVerification(HomeVerification.CHECK_4P_POPUP) })
    }

    /**
     * Runs only when the remote flag is on and the user has admin rights; otherwise the chain ends
     * here with no eligibility shown.
     */
    private fun checkRenewEligibility() {
        if (RemoteConfigValues.shared.hasEpicRecommitmentProd() && SharedPreferenceManager.getInstance().hasAdmin)
            recommitmentDataService.currentRecommitmentRequest(SharedPreferenceManager.getInstance().userSelectedMsisdn,
                { onRenewRecommitment(it) }, { onEligibilityAccountsError(it) })
    }

    /**
     * An open NEW request counts as eligible without asking the eligibility service. Otherwise
     * eligibility is looked up for the selected account's MSISDN, and nothing is reported when
     * that account or its MSISDN is missing.
     */
    private fun onRenewRecommitment(recommitmentViewModel: RecommitmentRequestModel?) {
        if (recommitmentViewModel?.status == RecommitmentRequestModel.StatusType.NEW)
            view?.handleEligibility(true)
        else
            SessionService.getInstance().selectedAccount?.msisdn?.let { msisdn ->
                recommitmentEligibilityDataService.getEligibility(msisdn, null,
                    { onEligibilityLoaded(it) },
                    { onEligibilityError(it) })
            }
    }

    /**
     * When the current-request lookup fails, eligibility is still queried directly rather than
     * giving up.
     */
    private fun onEligibilityAccountsError(errorMessage: String?) {
        SessionService.getInstance().selectedAccount?.msisdn?.let { msisdn ->
            recommitmentEligibilityDataService.getEligibility(msisdn, null,
                { onEligibilityLoaded(it) },
                { onEligibilityFailure(it) })
        }
    }

    private fun onEligibilityError(errorMessage: String?) {
        view?.handleEligibility(false)
    }

    /**
     * A null result or a missing flag is reported as not eligible.
     */
    private fun onEligibilityLoaded(recommitmentEligibilityViewModel: RecommitmentEligibilityModel?) {
        view?.handleEligibility(recommitmentEligibilityViewModel?.eligible ?: false)
    }

    private fun onEligibilityFailure(errorMessage: String?) {
        view?.handleEligibility(false)
    }

    /**
     * The access-permission fetch is launched and not awaited, so the next step does not depend on
     * it. The ID card popup ends the chain; it needs the remote flag, an expired certificate,
     * admin rights and the stored check interval to have elapsed.
     */
    private fun onCustomerLoaded(customer: CustomerModel?) {
        customer?.let { customerAccount ->
            CoroutineScope(Dispatchers.Main).launch { gdprDataService.fetchAccessPermission(customerAccount.customerId) }

            if (RemoteConfigValues.shared.hasEpicRecommitmentProd() && customerAccount.certStatus == CustomerModel.CertStatus.EXPIRED
                && SharedPreferenceManager.getInstance().hasAdmin && SharedPreferenceManager.getInstance().isTimeToCheckDocuments()) {
                view?.showUpdateCardIdPopup()
            } else {
                manageVerification(HomeVerification.CHECK_4P_POPUP)
            }

        } ?: run {
            manageVerification(HomeVerification.CHECK_4P_POPUP)
        }
    }

    /**
     * Looks up all accounts under the master account to decide on admin status and on the 4p
     * popup.
     */
    private fun check4pPopup() {
        accountDataService.findAllAccount(SharedPreferenceManager.getInstance().masterUserAccountId) { on4pAccountsLoaded(it) }
    }

    /**
     * Among admin and super-admin accounts, one whose MSISDN is the master MSISDN sets hasAdmin to
     * true (nothing here sets it to false), and the one whose account id is the master id becomes
     * master. The popup is shown once per master MSISDN while the plan allows it, which ends the
     * chain. An MSISDN already seen while the plan no longer allows it is removed from the seen
     * list, and in every other case the chain moves on to renewal eligibility.
     */
    private fun on4pAccountsLoaded(subscribers: List<AccountModel>?) {
        val filtered = subscribers?.filter { it.role == AccountModel.Roles.SUPER_ADMIN || it.role == AccountModel.Roles.ADMIN }
        var master: AccountModel? = null
        filtered?.forEach {
            if (it.msisdn == SharedPreferenceManager.getInstance().masterUserMsisdn) SharedPreferenceManager.getInstance().setHasAdmin(
                true)
            if (it.accountId == SharedPreferenceManager.getInstance().masterUserAccountId) master = it
        }

        val masterMsisdn = SharedPreferenceManager.getInstance().masterUserMsisdn
        val listSaw = SharedPreferenceManager.getInstance().msisdnSaw4pPopup

        var master4pPopup = false
        listSaw.forEach {
            if (masterMsisdn == it) master4pPopup = true
        }

        master?.role?.let {
            if (!master4pPopup) {
                if (SharedPreferenceManager.getInstance().canSeeAdvantages4p) {
                    SharedPreferenceManager.getInstance().addMsisdnSaw4pPopup(masterMsisdn)
                    // Returning from let skips the eligibility step; a null result from this safe
                    // call, as when no view is attached, falls through to the elvis and runs that
                    // step instead.
                    return@let view?.show4pPopup(it.toString())
                }
            }

            if (master4pPopup && !SharedPreferenceManager.getInstance().canSeeAdvantages4p) { // Pour pouvoir de nouveau afficher la popup si le forfait le permet dans le future
                SharedPreferenceManager.getInstance().deleteMsisdnSaw4pPopup(masterMsisdn)
                manageVerification(HomeVerification.CHECK_RENEW_ELIGIBILITY)

            } else manageVerification(HomeVerification.CHECK_RENEW_ELIGIBILITY)

        } ?: manageVerification(HomeVerification.CHECK_RENEW_ELIGIBILITY)
    }

    /**
     * Entry for retrieveAllData: only a true status loads data, while false or null sends the view
     * to maintenance mode.
     */
    private fun onAppStatusLoaded(ebaStatus: Boolean?) {
        if (ebaStatus == true) retrieveAccountsAndSubscribers() else view?.navigateToMaintenanceMode()
    }

    private fun onMaintenanceChecked(ebaStatus: Boolean?) {
        if (ebaStatus == true) {
            manageVerification(HomeVerification.VALID_APP_VERSION)
        }
    }

    /**
     * Only users with admin rights see pending option requests.
     */
    private fun reloadOptionsRequest() {
        if (SessionService.getInstance().subscriberAccount.hasAdminRights()) optionDataService.getOptionPendingRequest(
            { onOptionRequestsLoaded(it) },
            {
                // Ignore: do nothing
            })
    }

    /**
     * Example: three requests with statuses NEW, NEW and another give showAlertIcon(2); with no
     * NEW requests no icon call is made.
     */
    private fun onOptionRequestsLoaded(requests: List<OptionRequestModel>?) {
        requests?.filter { it.status.toString().equals(OptionRequestModel.Status.NEW.toString(), ignoreCase = true) }?.apply {
            if (isNotEmpty()) view?.showAlertIcon(size)
        }
    }

    /**
     * A null banner list is shown as empty, and errors are ignored, so banners never block the
     * chain.
     */
    private fun fetchBanners() {
        alertDataService.fetchBanners(
            { banners -> view?.displayBanners(banners ?: emptyList()) },
            {
                // Ignore: do nothing
            })
    }

    /**
     * The version service's answer is inverted and wrapped in a VersionValidityViewModel for
     * onVersionValidated.
     */
    private fun validateAppVersion() {
        view?.showLoadingInProgress()
        CoroutineScope(Dispatchers.Main).launch {
            onVersionValidated(VersionValidityViewModel(!versionsDataService.isValidAppVersion(), null))
        }
    }

    /**
     * Only when an update is required does loading stop and the update popup end the chain;
     * otherwise the rights check follows.
     */
    private fun onVersionValidated(versionValidityViewModel: VersionValidityViewModel?) {
        if (versionValidityViewModel?.mustBeUpdated() == true) {
            view?.hideLoadingInProgress()
            view?.showAppUpdatePopUp()
        }
        else
            manageVerification(HomeVerification.CHECK_RIGHTS_VALIDITY)
    }

    /**
     * Banners are fetched alongside the account refresh and do not wait for its result.
     */
    private fun retrieveAccountsAndSubscribers(retrieveInvoices: Boolean = false) {
        accountDataService.refreshAccountData {errorCode -> onErrorCode(errorCode, retrieveInvoices) }
        fetchBanners()
    }

    /**
     * Code 3 stops everything and shows the SMS challenge. Any other non-null code starts both the
     * next check and the home data load, which then run side by side. The flag picks the next
     * check: CHECK_CUSTOMER_CERTIFICATE from the full chain, CHECK_RENEW_ELIGIBILITY from
     * retrieveAllData. A null code hides loading and shows an error built from an empty message.
     */
    private fun onErrorCode(errorCode: Int?, retrieveInvoices: Boolean) {
        errorCode?.let {
            if (it == 3) {
                view?.hideLoadingInProgress()
                view?.showSmsChallengePopup()
            } else {
                if (retrieveInvoices) {
                    manageVerification(HomeVerification.CHECK_CUSTOMER_CERTIFICATE)
                } else manageVerification(HomeVerification.CHECK_RENEW_ELIGIBILITY)
                retrieveConsoOptionsInvoices()
            }
        } ?: run {
            view?.hideLoadingInProgress()
            view?.errorView?.let { errorMessageForType("", it) }
        }
    }

    /**
     * Single dispatcher for all steps; each step's callback calls back here with the next one, so
     * reordering the chain means changing those callbacks rather than this mapping.
     */
    fun manageVerification(verification: HomeVerification) {
        when (verification) {
            HomeVerification.CHECK_MAINTENANCE -> checkMaintenance()
            HomeVerification.CHECK_RIGHTS_VALIDITY -> checkRightsValidity()
            HomeVerification.VALID_APP_VERSION -> validateAppVersion()
            HomeVerification.CHECK_INVOICE_CHALLENGE -> retrieveAccountsAndSubscribers(true)
            HomeVerification.CHECK_CUSTOMER_CERTIFICATE -> checkCustomerCertificate()
            HomeVerification.CHECK_4P_POPUP -> check4pPopup()
            HomeVerification.CHECK_RENEW_ELIGIBILITY -> checkRenewEligibility()
            HomeVerification.CHECK_CURRENT_RECOMMITMENT -> checkCurrentRecommitment()
            HomeVerification.CHECK_CONTEXT -> checkContext()
        }
    }

    /**
     * Checks app status and, if it is up, refreshes accounts directly, skipping the version,
     * rights, context, certificate and 4p steps.
     */
    fun retrieveAllData() {
        view?.showLoadingInProgress()
        alertDataService.fetchAppStatus { onAppStatusLoaded(it) }
    }

    /**
     * Starts the full start-up chain from the maintenance check.
     */
    fun loadData() {
        manageVerification(HomeVerification.CHECK_MAINTENANCE)
    }

    /**
     * One row of the home list: cellType selects which of the other fields the row uses, and the
     * rest keep their empty or null defaults.
     */
    data class HomeCellModel (val cellType: CellType, val subscribers: List<AccountModel> = ArrayList(),
                        val consumption: ConsumptionViewModel? = null, val lastInvoice: InvoiceModel? = null,
                         val mtsBalances: List<ConsumptionBalanceDetailViewModel> = emptyList(),
                         val option: OptionDetailViewModel? = null,
                         val contexts: List<ReservationContextModel> = emptyList()) {
        enum class CellType {
            PROFILES,
            CONSUMPTION,
            BASIC,
            OUT_OF_BUNDLE,
            LAST_INVOICE,
            OPTION_HEADER,
            NO_OPTION,
            OPTION,
            MTS,
            CAMPAIGN
        }
    }

    /**
     * Chosen by determinePackageType from consumption; it decides which extra fetches run and
     * which cells are shown.
     */
    enum class PackageType {
        BASIC, SCOUBIDO, TIPTOP, MTS3, MTS4, SCOUBIDO_AND_MTS3, BMS
    }

    /**
     * The steps manageVerification can run; their declaration order is not the order the chain
     * follows.
     */
    enum class HomeVerification {
        CHECK_MAINTENANCE, VALID_APP_VERSION, CHECK_RIGHTS_VALIDITY, CHECK_INVOICE_CHALLENGE, CHECK_CUSTOMER_CERTIFICATE,
        CHECK_4P_POPUP,CHECK_RENEW_ELIGIBILITY, CHECK_CURRENT_RECOMMITMENT, CHECK_CONTEXT
    }
}
