/*
 * Drives the home screen: it turns states pushed by a view model into a list of cells, dialogs,
 * navigation and timed alert banners. onCreateView starts collecting the view model's state
 * channel into StateCollector, which handles each state on the view's lifecycle scope. For a
 * loaded state, it rebuilds a cell buffer from the model's sections, swaps it into the shared
 * adapter, fills the host activity's plan views and schedules banners whose windows have not
 * ended. Timers created for banners are kept in pendingTimers and cancelled in onPause. The event
 * bus subscription is likewise held only between onResume and onPause.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.CheckValidityModel
import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.model.eventbus.InvoiceChallengeEvent
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.ui.activity.MaintenanceActivity
import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity
import lu.belviria.telecom.mypost.ui.fragment.HiltRouteFragment
import lu.belviria.telecom.mypost.ui.view.alert.AlertBannerView
import lu.belviria.telecom.mypost.util.DateUtil
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.HomePageMessage
import lu.belviria.telecom.mypost.util.LanguageUtil
import lu.belviria.telecom.mypost.util.MessageType
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.PermissionUtil
import lu.belviria.telecom.mypost.util.RemoteConfigValues
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import lu.belviria.telecom.mypost.util.ViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HomePageViewModel.Section.Type.*
import unnamed.HomePageViewModel.UiState
import unnamed.HomePageViewModel.UiState.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class HomePageFragment : HiltRouteFragment() ,
    MainThreadSubscriber, HomeRefreshable {

    /**
     * Static helpers and flags shared by every instance; other classes call them with the fragment
     * passed in.
     */
    companion object Navigation {
        /**
         * One-shot flag: onResume reloads data when it is set and then clears it, so one request
         * causes one reload.
         */
        var needsReload = false
        var reloadCount = 0

        /**
         * Resets the view model state and then opens the club registration screen for the given
         * survey. The reset runs in the view model scope, so it survives the fragment leaving the
         * screen.
         */
        fun openUserClubRegister(fragment: HomePageFragment, surveyId: String) {
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.resetState() }
            val intent = Intent(fragment.context, UserClubRegisterActivity::class.java)
            // CLEAR_TOP with NEW_TASK reuses an existing registration activity in the task instead
            // of stacking a second one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("SURVEY_ID", surveyId)
            fragment.startActivity(intent)
        }

        /**
         * Chooses the icon, title and message by outcome, so success and failure share one dialog
         * path. Confirming reloads the home data. Nothing is shown while the fragment has no
         * context.
         */
        fun showCommitmentResultDialog(fragment: HomePageFragment, succeed: Boolean) {
            fragment.context?.let {
                val icon = if (succeed) 2131231270 else 2131231269
                val title = it.getString(if (succeed) 2131952068 else 2131951975)
                val msg = it.getString(if (succeed) 2131952741 else 2131952740)
                ViewUtil.showGenericConfirmationDialog(it, true, icon, title, msg) { fragment.viewModel.reloadData() }
            }
        }
    }

    /**
     * Set in onViewCreated by a safe cast, so it stays null when the fragment is hosted by any
     * other activity. Every use is null-guarded or follows such a guard.
     */
    var homeActivity: HomeActivity? = null
    lateinit var binding: HomePageBinding
    /**
     * Timers that will show or remove alert banners later. onPause cancels and empties them, so no
     * timer outlives the visible fragment.
     */
    val pendingTimers = ArrayList<Timer>()

    lateinit var viewModel: HomePageViewModel
    private val activityViewModel by activityViewModels<HomeActivityViewModel>()

    /**
     * Receives the remaining request count from a launched screen through the NB_REQUESTS extra.
     * -1 stands for a missing extra and leaves the list untouched. 0 removes the requests row. Any
     * other count differs or matches the row's value: for example, a row showing 3 with a result
     * of 1 is updated to 1 and rebound, while a result of 3 does nothing.
     */
    val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result?.let {
            it.data?.getIntExtra("NB_REQUESTS", -1)?.let {
                if (it != -1) {
                    val item = viewModel.fastItemAdapter.adapterItems.first{ it is HomeOptionsRequestsItem } as HomeOptionsRequestsItem
                    val index = viewModel.fastItemAdapter.getAdapterPosition(item)
                    if (it == 0) {
                        viewModel.fastItemAdapter.notifyAdapterItemChanged(index)
                        viewModel.fastItemAdapter.removeItemRange(index, 1)
                    } else if (it != item.requestNumber) {
                        item.requestNumber = it
                        viewModel.fastItemAdapter.notifyAdapterItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Maps each state from the channel to UI work. It is a nested, not inner, class, so it reaches
     * the fragment only through the reference passed in. Inside homeActivity.run blocks,
     * unqualified binding and getString therefore resolve to the activity.
     */
    private class StateCollector(private val fragment: HomePageFragment) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            when (value) {
                Loading -> fragment.showLoader()
                LoadError -> {
                    fragment.removeLoader()
                    fragment.showErrorDialog(fragment.viewModel.errorMessage)
                }

                // LoggedOut sends the user to the connection screen with NEW_TASK and CLEAR_TASK.
                // This empties the back stack, so Back cannot return to the logged-in home.
                LoggedOut -> Intent(fragment.activity, ConnectionActivity::class.java).apply {
                    putExtra("NEED_SMS_VALIDATION", true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    fragment.startActivity(this)
                }

                DocumentRefused -> {
                    // The reset runs on the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed before it finishes.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.resetState() }
                    Navigator.showDocumentRefused(fragment.activity)
                }

                CellsLoaded -> {
                    fragment.removeLoader()
                    val viewModel = fragment.viewModel

                    // Notification permission exists at runtime only from API 33. The stored flag
                    // limits the prompt to one request, even when the user denies it.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val hasNotificationPermission = PermissionUtil.appHasPermission(android.Manifest.permission.POST_NOTIFICATIONS, fragment.context)
                        if (!hasNotificationPermission) {
                            val instance = SharedPreferenceManager.getInstance()
                            if (!instance.isNotifRequested()) {
                                instance.setNotifRequested(true)
                                PermissionUtil.requestPermission(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), fragment.activity)
                            }
                        }
                    }

                    // Drops cached view holders from the previous list so none of them are reused
                    // for the rebuilt cells.
                    fragment.binding.recycler.recycledViewPool.clear()

                    // The buffer is rebuilt from scratch on every load. Without this clear, cells
                    // from the last load would be shown twice.
                    viewModel.cellsBuffer.clear()

                    // Runs only when consumption, offer and a HomeActivity host are all present.
                    // Otherwise the activity's plan views keep their previous content.
                    viewModel.consumption?.let { consumption ->
                        viewModel.offer?.let { offer ->
                            fragment.homeActivity?.run {
                                val benefits = offer.benefits
                                // Takes the expiration date of the first balance detail, across
                                // all balance types, that is flagged as expiring soon. No such
                                // detail clears the text.
                                val exDate = consumption.balanceTypeList.flatMap { it.balanceDetailList }
                                    .firstOrNull { it.isExpiringSoon }?.expirationDate
                                val sizeUrl = consumption.sizeImageUrl
                                val sizeLabel = consumption.sizeLabel
                                val imagePlan = consumption.packageImage
                                val labelPlan = consumption.packageLabel

                                if (exDate != null) {
                                    // Formats as two-digit day and month and four-digit year,
                                    // separated by slashes. The fixed locale keeps the format
                                    // independent of the device language.
                                    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(exDate)
                                    binding.expirationText.text = getString(2131952148, formatter)

                                } else {
                                    binding.expirationText.text = null
                                }

                                // No package image hides the image view and shows the label in
                                // upper case. With an image, Glide loads it and the label text is
                                // emptied; the listener receives the label.
                                if (imagePlan == null) {
                                    binding.packageImage.setImageDrawable(null)
                                    binding.packageImage.visibility = View.GONE
                                    binding.packageLabel.text = labelPlan?.uppercase(Locale.getDefault())
                                } else {
                                    // Glide must not be started for a destroyed activity, so both
                                    // image loads are skipped in that case and the views keep
                                    // their old state.
                                    if (!isDestroyed) {
                                        Glide.with(fragment.homeActivity!!)
                                                .asDrawable()
                                                .load(imagePlan)
                                                .listener(PackageImageListener(this, labelPlan) as RequestListener<Drawable>)
                                                .into(binding.packageImage)
                                        binding.packageLabel.text = ""
                                    }
                                }
                                // Same pattern as the package image, but the label and image swap
                                // visibility explicitly: exactly one of them is visible after this
                                // block.
                                if (sizeUrl == null) {
                                    binding.sizeImage.setImageDrawable(null)
                                    binding.sizeImage.visibility = View.GONE
                                    binding.sizeLabel.visibility = View.VISIBLE

                                    binding.sizeLabel.text = sizeLabel
                                } else {
                                    if (!isDestroyed) {
                                        binding.sizeImage.visibility = View.VISIBLE
                                        Glide.with(fragment.homeActivity!!)
                                                .asDrawable()
                                                .load(sizeUrl)
                                                .listener(SizeImageListener(this, sizeLabel) as RequestListener<Drawable>)
                                                .into(binding.sizeImage)
                                        binding.sizeLabel.visibility = View.GONE
                                        binding.sizeLabel.text = ""
                                    }
                                }

                                // Clears the activity's benefits list before refilling it from the
                                // offer, so repeated loads do not append duplicates.
                                benefitsAdapter.clear()

                                benefits.forEach {
                                    val item = OfferBenefitItem(it)
                                    benefitsAdapter.add(item)
                                }

                            }
                        }
                    }

                    // Cells follow the order of viewModel.sections. remainingRequests is a shared
                    // budget for the renew, promo, reservation and message banners. For example,
                    // with a budget of 2 and sections RENEW, PROMO, RESERVATION, the first two add
                    // banners and the reservation banner is skipped.
                    for (section in viewModel.sections) {
                        when (section.type) {
                            SECTION_BALANCE -> viewModel.cellsBuffer.add(
                                    HomeCell(
                                            section.subscribers,
                                            section.consumption,
                                            HomeCellSelectAction(fragment),
                                            HomeCellMoreAction(fragment),
                                            HomeCellDetailAction(fragment))
                            )

                            SECTION_RENEW -> if (viewModel.remainingRequests > 0) {
                                viewModel.remainingRequests--
                                val language = SharedPreferenceManager.getInstance().getCurrentLanguage()?.uppercase() ?: "FR"
                                viewModel.cellsBuffer.add(
                                        HomeBannerItem(
                                                "https://cdn.carrier-app.example/my-app/mobile-app-assets/banners/renew/BNR_RENEW_AGREEMENT_$language.png",
                                                RenewBannerClick(fragment, section))
                                )
                            }

                            SECTION_COMMITMENT -> viewModel.cellsBuffer.add(HomeCellPromo(section.consumption, PromoClick(fragment, section)))

                            SECTION_PROMO -> if (viewModel.remainingRequests > 0) {
                                viewModel.remainingRequests--
                                viewModel.cellsBuffer.add(HomeBannerItem(
                                        "https://cdn.carrier-app.example/" + RemoteConfigValues.shared.promoUrl(),
                                        PromoBannerClick(fragment))
                                )
                            }

                            SECTION_DATA -> viewModel.cellsBuffer.add(HomeCellMts(section.consumption))

                            SECTION_OOB -> viewModel.cellsBuffer.add(HomeCellOutOfBundle(section.consumption))

                            SECTION_BILL -> viewModel.cellsBuffer.add(
                                    HomeCellInvoice(section.lastInvoice, InvoiceClick(2, section, fragment), null)
                            )

                            SECTION_REQUESTS -> viewModel.cellsBuffer.add(
                                    HomeOptionsRequestsItem(section.nbRequest, PhoneClick(fragment))
                            )

                            SECTION_SUBSCRIBE -> viewModel.cellsBuffer.add(HomeCellSpacer(2131952579, 0, 6))

                            SECTION_PLANS -> viewModel.cellsBuffer.add(ActionButtonItem(2131952579, OpenHomeClick(fragment)))

                            SECTION_BARRING -> viewModel.cellsBuffer.add(
                                    BarringDetailItem(section.options[0], section.isLast ?: false, true)
                            )

                            SECTION_BALANCES -> viewModel.cellsBuffer.add(
                                    ConsumptionBalancesItem(section.balances, section.consumption)
                            )

                            SECTION_RESERVATION -> if (viewModel.remainingRequests > 0) {
                                viewModel.remainingRequests--
                                viewModel.cellsBuffer.add(
                                        ShowPreReservationItem(ShowPreReservationAction(fragment), section.contexts)
                                )
                            }

                            // Recommitment adds no cell. Its eligibility is handled after the list
                            // is built, as a one-time popup.
                            RECOMMITMENT -> {}

                            // Only ESPC and END_MMS messages become banners; other survey codes
                            // add nothing. The budget is checked before each message.
                            SECTION_MESSAGES -> {
                                var hasAdded = false
                                for (msg in viewModel.surveys) {
                                    if (viewModel.remainingRequests > 0) {
                                        val type = MessageType.valueOf(msg.code ?: "")
                                        if (type == MessageType.ESPC || type == MessageType.END_MMS) {
                                            viewModel.cellsBuffer.add(
                                                    HomeBannerItem(
                                                            HomePageMessage.getBannerImage(type),
                                                            SurveyBannerClick(type, fragment, msg))
                                            )
                                            hasAdded = true
                                        }
                                    }
                                    if (hasAdded) {
                                        viewModel.remainingRequests--
                                    }
                                }
                            }
                        }
                    }

                    // Replaces the adapter's whole content with the new buffer in one step, then
                    // triggers a full rebind.
                    with(viewModel.fastItemAdapter) {
                        clear()
                        itemAdapter.add(viewModel.cellsBuffer)
                        notifyAdapterDataSetChanged()
                    }

                    val now = Date()

                    // Removes all banners first, since the loop below adds every banner that is
                    // currently due again.
                    fragment.binding.bannerContainer.removeAllViews()
                    for (banner in viewModel.banners) {
                        // A banner is shown now only when start < now < end. A missing start
                        // becomes now + 1, so it never passes the start test, and a missing end
                        // counts as 0, so the banner is neither shown nor scheduled. Example:
                        // start 10:00, end 12:00, now 11:00 shows it at once; now 09:00 schedules
                        // it.
                        val fromDate = banner.from?.time ?: now.time.plus(1)
                        if (fromDate < now.time && now.time < (banner.to?.time ?: 0)) {
                            fragment.showAlertBanner(banner)
                        } else if (now.time < (banner.to?.time ?: 0)) {
                            // One timer per future banner, kept in pendingTimers so onPause can
                            // cancel it.
                            val timer = Timer()
                            timer.schedule(AlertBannerTask(fragment, banner), banner.from)
                            fragment.pendingTimers.add(timer)
                        }
                    }

                    // Uses the first RECOMMITMENT section only. The popup needs both the eligible
                    // flag and the ELIGIBLE reason, and the stored flag limits it to one display,
                    // set before the modal is shown.
                    viewModel
                        .sections
                        .find { it.type == RECOMMITMENT }
                        ?.eligibility
                        ?.run {
                            if (eligible && reason == RecommitmentEligibilityModel.Reason.ELIGIBLE) {
                                SharedPreferenceManager.getInstance().also {
                                    if (it.getUserSawRecommitmentPopUp().not()) {
                                        it.setUserSawRecommitmentPopUp(true)
                                        MyPostApplication.instance.saveEvent("000", HashMap())
                                        fragment.homeActivity?.showModal(PromoRecommitmentFragment())
                                    }
                                }
                            }
                        }
                }

                // Opens the cached file as a PDF through an intent. No file, no context or no
                // matching intent leaves only the loader removed.
                FileLoaded -> {
                    fragment.removeLoader()
                    val file = fragment.viewModel.cacheFile
                    if (file != null && fragment.context != null) {
                        val intent = FileUtil.getIntentForFileOpen(fragment.context!!, file, "application/pdf")
                        if (intent != null) {
                            fragment.startActivity(intent)
                        }
                    }
                }

                // Clears the task so the maintenance screen replaces the whole app stack.
                Maintenance -> {
                    fragment.context?.let {
                        Intent(it, MaintenanceActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }.run { fragment.startActivity(this) }
                    }
                }

                // Popups run at most once per period: nothing happens unless DateUtil reports that
                // 24 hours have passed since the stored date.
                Initialized -> {
                    val lastDatePopupDisplayed = SharedPreferenceManager.getInstance().getLastDatePopupDisplayed()

                    if (DateUtil.isPass24hours(lastDatePopupDisplayed)) {
                        // Every branch sets this, so the date is stored exactly when one of the
                        // flags matched.
                        var hasToUpdateLastDateDisplayed = false
                        with(fragment.viewModel) {
                            // A subject-less when runs only the first true branch, so at most one
                            // popup kind is handled per pass, in the order written.
                            when {
                                checkValidity.appUpdate -> {
                                    hasToUpdateLastDateDisplayed = true
                                    fragment.removeLoader()
                                    fragment.activity?.let {
                                        ViewUtil.showUpdateAppDialog(it)
                                    }
                                }

                                checkValidity.accountValidity -> {
                                    hasToUpdateLastDateDisplayed = true
                                    validityModel?.let { model ->
                                        fragment.context?.let { ctx ->
                                            val title = model.getReasonTitle() ?: ""
                                            val description = model.getReasonDescription() ?: ""
                                            // A BOTH_CHANGED status picks a different button text
                                            // and reloadAction instead of retryAction. Every other
                                            // status retries.
                                            val posText = ctx.getString(if (model.getStatus() == CheckValidityModel.Status.BOTH_CHANGED) 2131951648 else 2131951656)
                                            val action = if (model.getStatus() == CheckValidityModel.Status.BOTH_CHANGED) reloadAction else retryAction
                                            ViewUtil.showGenericConfirmationDialog(ctx, true, null, title, description, posText, action)
                                        }
                                    }
                                }

                                checkValidity.notificationPopup -> {
                                    hasToUpdateLastDateDisplayed = true
                                    fragment.context?.let { context ->
                                        loop@ for (model in notifications) {
                                            if (requestLimit > 0) {
                                                val type = MessageType.valueOf(model.code ?: "")
                                                val surveyId = model.data.surveyId ?: ""

                                                fragment.viewModel.viewModelScope.launch { fragment.viewModel.checkAdvantagesPopup(model) }
                                                fragment.viewModel.viewModelScope.launch { fragment.viewModel.checkAppValidity(surveyId) }
                                                fragment.viewModel.viewModelScope.launch { fragment.viewModel.fetchCertStatus() }

                                                when (type) {
                                                    MessageType.ESPC -> {
                                                        fragment.viewModel.requestLimit -= 1
                                                        ViewUtil.showSurveyDialog(context, LaunchSyncAction(fragment, surveyId) as () -> Unit, SurveyNegative(fragment))
                                                    }

                                                    MessageType.END_MMS -> {
                                                        fragment.viewModel.requestLimit -= 1
                                                        ViewUtil.showMmsDialog(context, MmsPositive(fragment), MmsNegative(fragment))
                                                    }

                                                    else -> continue@loop
                                                }
                                            }
                                        }
                                    }
                                }

                                checkValidity.priorPopup -> {
                                    hasToUpdateLastDateDisplayed = true
                                }

                                checkValidity.priorNotice -> {
                                    hasToUpdateLastDateDisplayed = true
                                }

                                checkValidity.genericDialog -> {
                                    hasToUpdateLastDateDisplayed = true
                                    fragment.activity?.let {
                                        ViewUtil.showGenericDialog(it, true,
                                            2131231268, 2131951670, 2131951669, 2131951668,
                                            2131952053,
                                            ShowAdvantagesAction(fragment, it), GenericNegative(fragment))
                                    }
                                }

                                checkValidity.laterPopup -> {
                                    hasToUpdateLastDateDisplayed = true
                                }

                                checkValidity.laterNotice -> {
                                    hasToUpdateLastDateDisplayed = true
                                }

                                checkValidity.finalNotice -> {
                                    hasToUpdateLastDateDisplayed = true
                                }
                            }
                        }

                        if (hasToUpdateLastDateDisplayed) {
                            // Stores tomorrow's date from DateUtil as the new reference for the
                            // 24-hour check.
                            SharedPreferenceManager.getInstance().setLastDatePopupDisplayed(DateUtil.getTomorrowDate())
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Inflates and stores the binding before collection starts, because the collector reads
     * fragment.binding on loaded states. Collection is tied to the view's lifecycle, so it stops
     * when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = HomePageBinding.inflate(inflater, container, false).run {
        binding = this
        MyPostApplication.instance.saveConsoEvent("001")
        viewLifecycleOwner.lifecycleScope.launch { viewModel.stateChannel.receiveAsFlow().collect(StateCollector(this@HomePageFragment)) }
        root
    }

    /**
     * Unregistering and cancelling timers here pairs with onResume. Banners scheduled for later
     * are dropped until states are collected again.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        for (timer in pendingTimers) {
            timer.cancel()
        }
        pendingTimers.clear()
    }

    /**
     * Registering on resume delivers any sticky InvoiceChallengeEvent posted while the fragment
     * was paused.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch { viewModel.refreshState() }
        if (needsReload) {
            viewModel.reloadData()
            needsReload = false
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Sets the host activity's header for this screen: it hides the right icon and the loading
     * indicator. Nothing happens when the host is not a HomeActivity.
     */
    override fun refreshActivityState() {
        homeActivity?.updateHeader(true, false, "", "")
        homeActivity?.hideRightIcon()
        homeActivity?.hideLoadingInProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A clickable root consumes touches, so they do not fall through to views beneath this
        // fragment.
        view.isClickable = true
        view.setBackgroundResource(2131099853)
        homeActivity = activity as? HomeActivity
        refreshActivityState()
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = viewModel.fastItemAdapter
        // With no item animator, removed or rebound cells change at once, without change
        // animations.
        binding.recycler.itemAnimator = null
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadData() }
    }

    /**
     * Runs on the main thread, so the view model call starts from UI context.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InvoiceChallengeEvent) {
        viewModel.viewModelScope.launch { viewModel.refreshState() }
        // The sticky event is removed once handled; otherwise every later register call in
        // onResume would deliver it again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    // Removes the renewal banner from the list
    override fun highlightRenewBanner(msisdn: String) {
        // The URL is rebuilt with the current language. A renew cell built under another language
        // therefore does not match and stays.
        viewModel.fastItemAdapter.adapterItems.find {
            val language = SharedPreferenceManager.getInstance().getCurrentLanguage()?.uppercase() ?: "FR"
            (it as? HomeBannerItem)?.imageUrl == "https://cdn.carrier-app.example/my-app/mobile-app-assets/banners/renew/BNR_RENEW_AGREEMENT_$language.png"
        }?.let {
            viewModel.fastItemAdapter.notifyAdapterItemChanged(viewModel.fastItemAdapter.itemAdapter.getAdapterPosition(it))
            viewModel.fastItemAdapter.removeItemRange(viewModel.fastItemAdapter.itemAdapter.getAdapterPosition(it), 1)
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, so a reload started by swiping ends its indicator
     * together with the loader.
     */
    override fun removeLoader() {
        super.removeLoader()
        with(binding.swipeRefresh) {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    /**
     * Shows one alert banner and schedules its removal at the banner's end time. A null model, a
     * null type or a detached fragment shows nothing.
     */
    fun showAlertBanner(model: AlertBannerModel?) {
        if (model == null || model.type == null || context == null) return

        val timer = Timer()

        val alertBannerView = AlertBannerView(requireContext()).also {
            it.setModel(model)
            it.setType(model.type!!)

            // Only fr, en and de set a message. Any other language leaves the banner without HTML
            // text.
            when (LanguageUtil.getLanguage()) {
                "fr" -> it.setHtmlString(model.frMessage)
                "en" -> it.setHtmlString(model.enMessage)
                "de" -> it.setHtmlString(model.deMessage)
            }

            // The close handler gets the removal timer as well as the view.
            it.setCloseCompletionHandler(CloseBannerClickListener(timer, this, it))
        }

        binding.bannerContainer.visibility = View.VISIBLE

        binding.bannerContainer.let { conteneur ->
            val enfants = (0 until conteneur.childCount).map { conteneur.getChildAt(it) as AlertBannerView }

            // Keeps the container ordered as ERROR, then WARNING, then INFO by inserting before
            // the first child of a lower kind. Example: with [WARNING, INFO], a new ERROR goes to
            // index 0, giving [ERROR, WARNING, INFO]; a new WARNING goes to index 1.
            when (model.type) {
                AlertBannerModel.Type.ERROR -> {
                    val it = enfants.firstOrNull { it.type == AlertBannerModel.Type.WARNING }

                    if (it != null) {
                        conteneur.addView(alertBannerView, enfants.indexOf(it))
                    }else {
                        val it = enfants.firstOrNull { it.type == AlertBannerModel.Type.INFO }
                        if (it != null) {
                            conteneur.addView(alertBannerView, enfants.indexOf(it))
                        } else {
                            conteneur.addView(alertBannerView)
                        }
                    }
                }

                AlertBannerModel.Type.WARNING -> {
                    val it = enfants.firstOrNull { it.type == AlertBannerModel.Type.INFO }
                    if (it != null) {
                        conteneur.addView(alertBannerView, enfants.indexOf(it))
                    }else {
                        conteneur.addView(alertBannerView)
                    }
                }
                AlertBannerModel.Type.INFO -> conteneur.addView(alertBannerView)
                else -> {}
            }
        }

        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer runs on its own thread; views are changed on the main thread
                binding.bannerContainer.post { binding.bannerContainer.removeView(alertBannerView) }
            }
        }, model.to)

        // Kept so onPause cancels the pending removal together with the other timers.
        pendingTimers.add(timer)
    }
}
