/*
 * Shows one account's profile as a scrolling list of rows and lets the user mark it favorite,
 * change its admin and power-user roles, switch options and reach related screens. The account
 * comes from the fragment arguments; the fragment binds itself to the presenter and asks the view
 * model for data. The ProfileManagementView callbacks rebuild the list (setupView) or patch it in
 * place (updateRole, updateRecommitmentCell). Role and option switches first store a pending value
 * on the presenter, then ask for confirmation; confirming calls the presenter and cancelling
 * restores the switches. Toolbar, loading and banner calls go to the host only when it is a
 * HomeActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.model.internal.ToolbarRightButtonModel
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter
import lu.belviria.telecom.mypost.mvp.view.ProfileManagementView
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager
import lu.belviria.telecom.mypost.util.SecurityUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import lu.belviria.telecom.mypost.util.TextUtil
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * Fragment behind ProfileManagementView; it builds its rows itself and leaves data loading and
 * role or option changes to the presenter and view model.
 */
class ProfileManagementFragment : BaseFragment(), ErrorDisplayable, ProfileManagementView, HomeRefreshable {

    /**
     * The profile on screen, read from the arguments in onCreateView; toggleFavorite changes its
     * favorite flag and updateRole changes its role.
     */
    lateinit var account: AccountModel

    /**
     * Neither this nor viewModel is assigned in this class, so both must be set before
     * onCreateView runs or the first access throws.
     */
    lateinit var presenter: ProfileManagementPresenter
    lateinit var viewModel: ProfileManagementViewModel

    private lateinit var binding: ProfileManagementBinding
    /**
     * Holds every row of the screen; setupView clears and refills it, and the identifiers 999, 998
     * and each option's order, plus the recommitment tag, are how later code finds single rows in
     * it.
     */
    private val fastItemAdapter = FastItemAdapter<GenericItem>()
    private val recommitmentCellId = "recommitmentCellIdentifier"
    /**
     * Both counts are read once, when the fragment is constructed, so favorites toggled on this
     * screen do not change them.
     */
    private val accountCount: Int = SessionService.getInstance().allAccounts.size
    private val favoriteCount: Int = SessionService.getInstance().allAccounts.count { it.isFavorite }

    /**
     * Confirm callback handed to SecurityUtil.showSecureView; the presenter applies the role
     * stored earlier with setPendingRole.
     */
    private val roleChangeAction: () -> Unit = {
        presenter.onRoleChanged(account)
    }
    /**
     * updateRole(account.role) leaves account.role unchanged and only redraws the list.
     */
    private val roleRefreshAction: () -> Unit = {
        updateRole(account.role)
    }
    /**
     * Reads the pending option and its status from the presenter when it runs, so it acts on
     * whichever option switch was flipped last.
     */
    private val optionConfirmAction: () -> Unit = {

        if (presenter.pendingOptionStatus == ProfileManagementPresenter.OptionStatus.ACTIVATE) {
            presenter.activateOption(presenter.pendingOption, account)
        } else {
            presenter.deactivateOption(presenter.pendingOption, account)
        }
    }
    /**
     * Cancel callback for option switches: finds the row whose identifier is the pending option's
     * order and passes false to its switch's toggle; when no FeatureItem is found there the safe
     * cast makes it do nothing.
     */
    private val switchResetAction: () -> Unit = {
        val featureItem = fastItemAdapter.getItem(fastItemAdapter.getPosition(presenter.pendingOption.order.toLong())) as? FeatureItem
        featureItem?.binding?.switchView?.toggle(false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ProfileManagementBinding.inflate(inflater, container, false)

        // Binding comes before the data requests below, so the presenter is attached to this view
        // by the time results come back.
        presenter.bind(this)

        arguments?.let {
            // The arguments must carry an AccountModel under ACCOUNT_PARAM: the !! throws when the
            // key is missing, and with no arguments at all account stays unset and the msisdn read
            // below throws.
            account = it.getParcelable("ACCOUNT_PARAM")!!
        }

        // Running in the view lifecycle scope cancels the collector when the view is destroyed, so
        // it never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            ProfileSetupCollector(this@ProfileManagementFragment).collectState()
        }
        // With no msisdn nothing is requested and the list stays empty.
        account.msisdn?.let {
            viewModel.fetchRequiredInformation(it)
        }

        return binding.root
    }

    override fun getErrorView(): TextView? {
        // With no HomeActivity host, the fallback is a new TextView that belongs to no layout, and
        // null when the fragment has no context.
        return (activity as? HomeActivity)?.getErrorView() ?: context?.let { TextView(it) }
    }

    override fun hideLoading() {
        (activity as? HomeActivity)?.hideLoadingInProgress()
    }

    /**
     * Hides the activity-wide loading indicator so it is not left showing after this screen stops.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun setupAccountToolbar() {
        (activity as? HomeActivity)?.let {
            it.setToolbarLeftButton(false, false, activity?.getString(R.string.toolbar_title_my_profiles), account.displayName)
            it.setToolbars()
            it.setDrawerPageWithId()
        }

        // A favorite account gets the toolbar whose star icon offers to unfavorite it; any other
        // gets the one whose star offers to favorite it.
        if (account.isFavorite) updateFavoriteToolbar() else updateToolbarButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The in-layout favorite button and the toolbar star both go through toggleFavorite, so
        // the two paths stay in step.
        binding.favoriteButton.setOnClickListener { toggleFavorite() }
        setupAccountToolbar()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = fastItemAdapter
    }

    /**
     * Flips the account's favorite flag and redraws the toolbar to match; presenter.updateFavorite
     * receives the account after its flag has changed.
     */
    private fun toggleFavorite() {
        if (account.isFavorite) {
            account.isFavorite = false
            presenter.updateFavorite(account)
            updateToolbarButtons()
        } else {
            // Adding a favorite is refused once the count taken at construction reaches 10: the
            // limit dialog opens, the flag stays false and the non-favorite toolbar is drawn
            // again.
            if (favoriteCount >= 10) {
                context?.let { ctx ->
                    val builder = AlertDialog.Builder(ctx)
                    val v = LayoutInflater.from(ctx).inflate(R.layout.favorite_dialog, null)
                    builder.setView(v)
                    val closeButton = v.findViewById<Button>(R.id.topUpPlans)
                    val message = v.findViewById<TextView>(R.id.message)
                    val dialog = builder.create()
                    dialog.show()
                    // The message is filled in after show(), once the dialog's view has been
                    // inflated.
                    message.text = String.format(ctx.resources.getString(R.string.favorite_limit_dialog), 10)
                    closeButton.setOnClickListener { dialog.dismiss() }
                }
                updateToolbarButtons()
            } else {
                account.isFavorite = true
                presenter.updateFavorite(account)
                updateFavoriteToolbar()
            }
        }
    }

    /**
     * Toolbar for an account that is already a favorite; it differs from updateToolbarButtons only
     * in the star drawable.
     */
    private fun updateFavoriteToolbar() {
        val msisdnMain = SessionService.getInstance().subscriberAccount.msisdn
        val msisdn = account.msisdn
        (activity as? HomeActivity)?.let { home ->
            if (!msisdnMain.equals(msisdn, true) && accountCount > 5) {
                home.setToolbarRightButtons(14, listOf(
                    ToolbarRightButtonModel(R.drawable.ic_star_unfavorite_32, 32, 32) { toggleFavorite() },
                    ToolbarRightButtonModel(R.drawable.ic_my_profiles, 26, 26, R.color.white) {
                        (activity as? HomeActivity)?.showFragment(MyProfilesFragment())
                    }
                ))
            } else {
                home.setToolbarRightButtons(14, listOf(ToolbarRightButtonModel(R.drawable.ic_my_profiles, 26, 26, R.color.white) {
                    (activity as? HomeActivity)?.showFragment(MyProfilesFragment())
                }))
            }
        }
    }

    /**
     * Toolbar for an account that is not a favorite, with the same rule as updateFavoriteToolbar
     * for when the star appears.
     */
    private fun updateToolbarButtons() {
        val msisdnMain = SessionService.getInstance().subscriberAccount.msisdn
        val msisdn = account.msisdn
        (activity as? HomeActivity)?.let { home ->
            if (!msisdnMain.equals(msisdn, true) && accountCount > 5) {
                home.setToolbarRightButtons(14, listOf(
                    ToolbarRightButtonModel(R.drawable.ic_star_favorite_32, 32, 32) { toggleFavorite() },
                    ToolbarRightButtonModel(R.drawable.ic_my_profiles, 26, 26, R.color.white) {
                        (activity as? HomeActivity)?.showFragment(MyProfilesFragment())
                    }
                ))
            } else {
                home.setToolbarRightButtons(14, listOf(ToolbarRightButtonModel(R.drawable.ic_my_profiles, 26, 26, R.color.white) {
                    (activity as? HomeActivity)?.showFragment(MyProfilesFragment())
                }))
            }
        }
    }

    /**
     * Asks the view model for the account with this msisdn; nothing on screen changes here.
     */
    fun loadAccountData(msisdn: String) {
        viewModel.fetchAccount(msisdn)
    }

    /**
     * completion runs right after fetchRequiredInformation returns, and also when msisdn is null
     * and no fetch starts.
     */
    override fun refreshData(completion: () -> Unit) {
        account.msisdn?.let {
            viewModel.fetchRequiredInformation(it)
        }
        completion()
    }

    override fun requestOptionActivation(option: OptionDetailModel) {
        // Opens the option activation screen for the option's code; the result comes back under
        // the key requested_key.
        Navigator.showOptionActivationView(this, option.code, "requested_key")
    }

    /**
     * Rebuilds the whole list in a fixed order: header, admin block or invoice challenge row,
     * profile cell, navigation rows, option switches, recommitment row, then a bottom spacer. Each
     * call starts from an empty adapter, so calling it again replaces the rows rather than adding
     * to them.
     */
    override fun setupView(
        consumption: ConsumptionModel?,
        options: List<OptionCategoryModel>?,
        eligibity: RecommitmentEligibilityModel
    ) {
        fastItemAdapter.clear()

        // A null consumption or a null outOfBundle shows as 0.00; the unit label is appended with
        // no space and is left out when null.
        var amount = consumption?.outOfBundle ?: 0.00
        val outOfBundleAmount = "${TextUtil.toCurrency(amount)}${consumption?.outOfBundleUnitLabel ?: ""}"

        fastItemAdapter.add(
            ProfileHeaderItem(account, outOfBundleAmount) {
                Navigator.showEditProfileView(activity, account.msisdn)
            }
        )

        // Add admin and power users options if consumition owner is admin.
        if (SessionService.getInstance().subscriberAccount.hasAdminRights() && !SessionService.getInstance().subscriberAccount.msisdn.equals(account.msisdn, false)) {
            fastItemAdapter.add(ExpandableInfoCellItem(R.string.roaming_destination, R.color.colorPrimary, 2))

            // Admin switch with identifier 999, which updateRole uses to find it again.
            fastItemAdapter.add(
                FeatureItem(
                    activity?.getString(R.string.admin) ?: "",
                    account.hasAdminRights(),
                    true,
                    { isChecked, _ ->
                        activity?.let {
                            if (isChecked) {
                                presenter.setPendingRole(AccountModel.Roles.ADMIN)
                                // The plain confirm dialog is shown only when showSecureView
                                // returns false. Both paths confirm through onRoleChanged and
                                // cancel through updateRole(account.role).
                                if (!SecurityUtil.showSecureView(it, R.string.confirm_make_administrator, roleChangeAction, roleRefreshAction)) {
                                    ViewUtil.showConfirmActionDialog(
                                        context,
                                        R.drawable.ic_profile_picture,
                                        String.format(activity?.getString(R.string.administrator_access_message) ?: "", TextUtil.addSpaceBetweenString(account.formatedPhoneNumber, 3)),
                                        activity?.getString(R.string.administrator_access_dialog_button),
                                        { presenter.onRoleChanged(account) },
                                        { updateRole(account.role) }
                                    )
                                }
                            } else {
                                // Revoking admin keeps power-user rights when the 998 power-user
                                // switch is still on: with that switch checked the pending role is
                                // POWER_USER, otherwise USER.
                                val role = if (findRecommitmentItem()?.checked == true) AccountModel.Roles.POWER_USER else AccountModel.Roles.USER
                                presenter.setPendingRole(role)
                                if (!SecurityUtil.showSecureView(it, R.string.confirm_revoke_administrator, roleChangeAction, roleRefreshAction)) {
                                    ViewUtil.showConfirmActionDialog(
                                        context,
                                        R.drawable.ic_profile_picture,
                                        String.format(activity?.getString(R.string.administrator_access_revoke_message) ?: "", TextUtil.addSpaceBetweenString(account.formatedPhoneNumber, 3)),
                                        activity?.getString(R.string.administrator_access_revoke_dialog_button),
                                        { presenter.onRoleChanged(account) },
                                        { updateRole(account.role) }
                                    )
                                }
                            }
                        }
                    }
                ).apply { identifier = 999 }
            )

            // Power-user switch with identifier 998, which findRecommitmentItem and the admin
            // switch use to read its state; it starts on for POWER_USER and for any account with
            // admin rights.
            fastItemAdapter.add(
                FeatureItem(
                    activity?.getString(R.string.power_user) ?: "",
                    account.role == AccountModel.Roles.POWER_USER || account.hasAdminRights(),
                    true,
                    { isChecked, _ ->
                        activity?.let {
                            if (isChecked) {
                                presenter.setPendingRole(AccountModel.Roles.POWER_USER)
                                if (!SecurityUtil.showSecureView(it, R.string.confirm_make_power_user, roleChangeAction, roleRefreshAction)) {
                                    ViewUtil.showConfirmActionDialog(
                                        context,
                                        R.drawable.ic_power,
                                        String.format(activity?.getString(R.string.administrator_access_message_power_user) ?: "", TextUtil.addSpaceBetweenString(account.formatedPhoneNumber, 3)),
                                        activity?.getString(R.string.administrator_access_dialog_button_power_user),
                                        { presenter.onRoleChanged(account) },
                                        { updateRole(account.role) }
                                    )
                                }
                            } else {
                                // Unchecking always asks for USER, whatever the admin switch
                                // shows.
                                presenter.setPendingRole(AccountModel.Roles.USER)
                                if (!SecurityUtil.showSecureView(it, R.string.confirm_revoke_power_user, roleChangeAction, roleRefreshAction)) {
                                    ViewUtil.showConfirmActionDialog(
                                        context,
                                        R.drawable.ic_power,
                                        String.format(activity?.getString(R.string.administrator_access_revoke_message_power_user) ?: "", TextUtil.addSpaceBetweenString(account.formatedPhoneNumber, 3)),
                                        activity?.getString(R.string.administrator_access_revoke_dialog_button_power_user),
                                        { presenter.onRoleChanged(account) },
                                        { updateRole(account.role) }
                                    )
                                }
                            }
                        }
                    },
                    lastInGroup = true
                ).apply { identifier = 998 }
            )

            fastItemAdapter.add(
                SpacerItem(12)
            )
        } else if (!SharedPreferenceManager.getInstance().hasSuperAdmin) {
            fastItemAdapter.add(
                InvoiceChallengeItem {
                    (activity as? HomeActivity)?.let {
                        Navigator.showInvoiceChallengeResultLauncher(it)
                    }
                }
            )
            fastItemAdapter.add(
                SpacerItem(12)
            )
        }

        var remainingDataLabel = "${consumption?.packageLabel ?: ""} "
        remainingDataLabel += consumption?.sizeLabel ?: ""
        // The profile cell is colored white when an admin header or an invoice challenge row
        // already sits above it, otherwise colorPrimary; a non-admin with hasSuperAdmin set gets
        // colorPrimary, for example.
        val icon = if(fastItemAdapter.adapterItems.any { it is ExpandableInfoCellItem || it is InvoiceChallengeItem } == true) R.color.white else R.color.colorPrimary
        fastItemAdapter.add(ExpandableInfoCellItem(R.string.profile, icon, remainingDataLabel))

        fastItemAdapter.add(
            HorizontalArrowCellItem(activity?.getString(R.string.change_package_title) ?: "") {
                if (consumption != null) {
                    Navigator.showPackageDetail(activity, account, consumption)
                }
            }
        )

        fastItemAdapter.add(
            HorizontalArrowCellItem(activity?.getString(R.string.my_twister_virtual_dashboard) ?: "") {
                // This row switches the selected account and closes the drawers; it opens no
                // screen of its own.
                SessionService.getInstance().selectedAccount = account
                (activity as? HomeActivity)?.closeDrawers()
            }
        )

        fastItemAdapter.add(
            HorizontalArrowCellItem(activity?.getString(R.string.my_payments) ?: "") {
                Navigator.showBarrringsManagementFragment(activity, account)
            }
        )

        // Both rows are added only when not in the pro mode; each opens its real screen for a
        // subscriber with admin rights and a restricted-access screen named after the row
        // otherwise.
        if(!SharedPreferenceManager.getInstance().isPro) {
            fastItemAdapter.add(
                HorizontalArrowCellItem(activity?.getString(R.string.my_data_recipes) ?: "") {
                    activity?.let {
                        if (SessionService.getInstance().subscriberAccount.hasAdminRights()) {
                            Navigator.showGdprFragment(it)
                        } else {
                            Navigator.showRestrainedAccessFragment(it, it.getString(R.string.my_data_recipes))
                        }
                    }
                }
            )
            fastItemAdapter.add(
                HorizontalArrowCellItem(activity?.getString(R.string.my_gdpr_answers) ?: "") {
                    activity?.let {
                        if (SessionService.getInstance().subscriberAccount.hasAdminRights()) {
                            Navigator.showGdprWebViewFragment(it)
                        } else {
                            Navigator.showRestrainedAccessFragment(it, it.getString(R.string.my_gdpr_answers))
                        }
                    }
                }
            )
        }

        // Only the first option category is listed; a null or empty options list adds no switches.
        options?.firstOrNull()?.detailList?.forEach {
            val title = it.title
            val activationStatus = OptionActivationStatusManager.getInstance()
                .determineActivationStatus(it.activationStatus)
            // Example: an ACTIVATION_PENDING option maps to 2, so it shows switched on, but the
            // isEnabled rule below makes its switch disabled.
            val status = when (activationStatus) {
                OptionActivationStatusManager.ActivationStatus.ACTIVATED -> 1
                OptionActivationStatusManager.ActivationStatus.ACTIVATION_PENDING -> 2
                OptionActivationStatusManager.ActivationStatus.AVAILABLE -> 3
                else -> {
                    -1
                }
            }
            val isOn = status == 1 || status == 2
            // A subscriber with role USER cannot switch options unless the userHasAdmin preference
            // is set; otherwise an activated option is switchable only when deactivable and an
            // available one only when activable.
            val isEnabled = if ((SessionService.getInstance().subscriberAccount.role == AccountModel.Roles.USER) && !SharedPreferenceManager.getInstance().userHasAdmin) {
                false
            } else {
                // Only activated or activable options can be switched by admin.
                when (OptionActivationStatusManager.getInstance().determineActivationStatus(it.activationStatus)) {
                    OptionActivationStatusManager.ActivationStatus.ACTIVATED -> it.isDesactivable
                    OptionActivationStatusManager.ActivationStatus.AVAILABLE -> it.isActivable
                    else -> {
                        false
                    }
                }
            }
            fastItemAdapter.add(
                FeatureItem(
                    title,
                    isOn,
                    isEnabled,
                    { isChecked, _ ->
                        presenter.pendingOption = it
                        presenter.pendingOptionStatus = if (isChecked) ProfileManagementPresenter.OptionStatus.ACTIVATE else ProfileManagementPresenter.OptionStatus.DEACTIVATE
                        activity?.let {
                            val secure = if (isChecked) {
                                SecurityUtil.showSecureView(it, R.string.confirm_activate_option, optionConfirmAction, switchResetAction)
                            } else {
                                SecurityUtil.showSecureView(it, R.string.confirm_deactivate_option, optionConfirmAction, switchResetAction)
                            }
                            // The plain dialog is the fallback when showSecureView returns false;
                            // it uses the same confirm and cancel callbacks as the secure path.
                            if (!secure) {
                                ViewUtil.showConfirmActionDialog(
                                    context,
                                    R.drawable.ic_profile_picture,
                                    if (isChecked) activity?.getString(R.string.confirm_activate_option) else activity?.getString(R.string.confirm_deactivate_option),
                                    "",
                                    { optionConfirmAction() },
                                    { switchResetAction() }
                                )
                            }
                        }
                    },
                    bottomText = it.description,
                    topLabelText = it.priceLabel
                ).apply { identifier = it.order.toLong() }
            )
        }

        // Any reason other than NOT_ELIGIBLE shows the row: ELIGIBLE opens the recommitment intro
        // when an msisdn exists, and every other reason opens the refusal screen with that reason.
        if (eligibity.reason != RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {

            val recommitmentItem = HorizontalArrowCellItem(activity?.getString(R.string.accept_recommitment) ?: "") {
                (activity as? HomeActivity)?.let {
                    if (eligibity.reason == RecommitmentEligibilityModel.Reason.ELIGIBLE) {
                        account.msisdn?.let { msisdn ->
                            Navigator.showRecommitmentIntroView(it, msisdn)
                        }
                    } else {
                        Navigator.showEligiblityAccessRefusedFragment(activity, eligibity.reason, TextUtil.formattedMsisdn(account.msisdn))
                    }
                }
            }
            // The tag is how updateRecommitmentCell finds this row again.
            recommitmentItem.tag = recommitmentCellId

            fastItemAdapter.add(
                recommitmentItem
            )
        }

        // The last content row is marked before the bottom spacer goes in, with a divider for an
        // arrow cell or a highlight for a switch.
        if (fastItemAdapter.adapterItems.lastOrNull() is HorizontalArrowCellItem) {
            (fastItemAdapter.adapterItems.lastOrNull() as? HorizontalArrowCellItem)?.dividerVisible = true
        } else if (fastItemAdapter.adapterItems.lastOrNull() is FeatureItem) {
            (fastItemAdapter.adapterItems.lastOrNull() as? FeatureItem)?.highlighted = true
        }

        // Add bottom empty view
        fastItemAdapter.add(
            SpacerItem(110)
        )
    }

    override fun showBanner(iconResourceId: Int) {
        (activity as? HomeActivity)?.showBannerWithText(iconResourceId)
    }

    override fun showLoading() {
        (activity as? HomeActivity)?.showLoadingInProgress()
    }

    /**
     * Patches the recommitment row without rebuilding the list. While still shown, its action is
     * swapped so a tap uses the new model; if setupView never added the row, nothing is changed.
     */
    override fun updateRecommitmentCell(eligibilityModel: RecommitmentEligibilityModel) {

        if (eligibilityModel.reason != RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {
            (fastItemAdapter.adapterItems.firstOrNull { it.tag == recommitmentCellId } as? HorizontalArrowCellItem)?.action = {
                (activity as? HomeActivity)?.let {
                    if (eligibilityModel.reason == RecommitmentEligibilityModel.Reason.ELIGIBLE) {
                        account.msisdn?.let { msisdn ->
                            Navigator.showRecommitmentIntroView(it, msisdn)
                        }
                    } else {
                        Navigator.showEligiblityAccessRefusedFragment(activity, eligibilityModel.reason, TextUtil.formattedMsisdn(account.msisdn))
                    }
                }
            }
        } else {

            // The row is removed by its tag; the item just before it then becomes the last content
            // row and gets the highlight setupView would have given it.
            val index = fastItemAdapter.adapterItems.indexOfFirst { it.tag == recommitmentCellId }
            fastItemAdapter.remove(index)

            val item = fastItemAdapter.getItem(index - 1)
            if (item is FeatureItem) item.highlighted = true
            // After removal, index points at the row that moved up into the removed row's place,
            // which is redrawn together with the row above it.
            fastItemAdapter.notifyItemRangeChanged(index, 1)
            fastItemAdapter.notifyAdapterItemChanged(index - 1)
        }
    }

    /**
     * A non-null role is stored on the account; both switches show the account's role. The
     * power-user switch is on for POWER_USER, ADMIN and SUPER_ADMIN, and the admin switch only for
     * ADMIN and SUPER_ADMIN. With null (a refused change), the switches go back to the role kept
     * and an error snackbar is shown; a cancelled change passes the kept role, so shows none.
     */
    override fun updateRole(roles: AccountModel.Roles?) {

        (roles ?: account.role)?.let {
            // The role is written back to the account, so a refused change (null) leaves the role
            // kept on the account, and the switches are redrawn from it.
            account.role = it

            val recommitmentFeatureItem = findRecommitmentItem()
            recommitmentFeatureItem?.checked = it == AccountModel.Roles.POWER_USER || it == AccountModel.Roles.ADMIN || it == AccountModel.Roles.SUPER_ADMIN

            val adminFeatureItem = fastItemAdapter.getItem(fastItemAdapter.getPosition(999)) as? FeatureItem
            adminFeatureItem?.checked = it == AccountModel.Roles.ADMIN || it == AccountModel.Roles.SUPER_ADMIN

            // The snackbar is attached to the fragment's root view.
            if (roles == null) activity?.let { activity ->
                ViewUtil.showSnackBar(
                    activity,
                    view,
                    R.string.something_went_wrong,
                    R.color.colorSecondary,
                    null
                )
            }
        }
        // Redraws every row so the switches match their checked flags; this runs even when the
        // role passed and the account's role are both null.
        fastItemAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the FeatureItem with identifier 998, the power-user switch, or null when no
     * FeatureItem is at that position, for example on screens built without the admin block.
     */
    fun findRecommitmentItem(): FeatureItem? {
        val position = fastItemAdapter.getPosition(998)
        return fastItemAdapter.getItem(position) as? FeatureItem
    }
}
