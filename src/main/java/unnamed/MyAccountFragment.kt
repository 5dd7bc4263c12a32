/*
 * Shows the account screen as a RecyclerView list of section titles and navigation rows, built in
 * onViewCreated. Which rows appear depends on admin rights, the pro flag and
 * presenter.isOnlyOneUser(). The presenter is bound in onCreateView and unbound in onDestroyView.
 * In between, it calls back through the MyAccountView methods to toggle the loader and to set the
 * counters on the contracts and requests rows, which are found by their fixed identifiers. Two
 * activity-result launchers refresh the whole list, or just the requests counter, when the screens
 * started through them return.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import com.mikepenz.fastadapter.adapters.FastItemAdapter as ItemList2
import com.mikepenz.fastadapter.IItem as AdapterItem2
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import java.util.HashMap
import javax.inject.Inject
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter
import lu.belviria.telecom.mypost.mvp.view.MyAccountView
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import lu.belviria.telecom.mypost.util.WidgetUtil
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant

class MyAccountFragment : HiltMyAccountFragment(), MyAccountView {
    /**
     * Any RESULT_OK redraws every row and then calls WidgetUtil.updateWidget; the widget call is
     * skipped once the fragment has no context.
     */
    val accountResultLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fastItemAdapter.notifyAdapterDataSetChanged()
            context?.let { WidgetUtil.updateWidget(it) }
        }
    }

    /**
     * Results without data are ignored whatever their result code. A missing NB_REQUESTS extra
     * reads as -1 and also changes nothing.
     */
    val requestsResultLauncher = registerForActivityResult(StartActivityContract()) { result ->
        result.data?.let { data ->
            val resultNbRequest = data.getIntExtra("NB_REQUESTS", -1)
            if (resultNbRequest != -1) {
                // This requires a requests row in the adapter, and first() throws
                // NoSuchElementException when none matches. That row is only added for admins when
                // presenter.isOnlyOneUser() is false.
                val requestItem = fastItemAdapter.adapterItems.first { model ->
                    model is NavigationCounterItem && model.titleRes == R.string.area_account_options_requests_title
                } as NavigationCounterItem
                val itemPosition = fastItemAdapter.getPosition(requestItem)
                // The row is redrawn only when the count differs. A counter of 3 with NB_REQUESTS
                // 3 is left alone, while 5 sets the counter and redraws that one position.
                if (resultNbRequest != requestItem.counter) {
                    requestItem.counter = resultNbRequest
                    fastItemAdapter.notifyAdapterItemChanged(itemPosition)
                }
            }
        }
    }
    /**
     * The contracts row carries this identifier so that subscribersFetched can find its position,
     * whatever rows come before it.
     */
    val contractsItemId = 9999L

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * The requests row carries this identifier so that updateOptionsRequestsItem can find it by
     * position.
     */
    val requestsItemId = 9998L

    @Inject
    lateinit var presenter: MyAccountPresenter
    lateinit var binding: ListScreenBinding

    /**
     * Holds the last lists passed to subscribersFetched; of these, only the size of
     * eligibleSubscribers is shown on screen here.
     */
    var subscribers = listOf<SubscriberViewModel>()
    var eligibleSubscribers = hashMapOf<String, RecommitmentEligibilityModel.Reason>()
    val fastItemAdapter = ItemList2<AdapterItem2<out RecyclerView.ViewHolder>>()
    /**
     * Rebuilt from scratch on each onViewCreated and then handed to the adapter in a single add
     * call.
     */
    val items = mutableListOf<Any>()


    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val grouped = inflater.inflate(
            R.layout.list_screen,
            viewGroup, false
        )

        // missingId always names the view about to be looked up, so the exception below reports
        // the first required child that was not found.
        var missingId = R.id.mypostLoader
        val mypostLoader = ViewBindings.findChildViewById(grouped, R.id.mypostLoader) as LottieAnimationView?
        if (mypostLoader != null) {
            // The inflated root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            val rootLayout = grouped as ConstraintLayout
            missingId = R.id.contentView
            val contentView = ViewBindings.findChildViewById(grouped, R.id.contentView) as ConstraintLayout?
            if (contentView != null) {
                missingId = R.id.errorView
                val errorView = ViewBindings.findChildViewById(grouped, R.id.errorView) as TextView?
                if (errorView != null) {
                    missingId = R.id.listView
                    val listView = ViewBindings.findChildViewById(grouped, R.id.listView) as RecyclerView?
                    if (listView != null) {
                        missingId = R.id.refreshView
                        val refreshView = ViewBindings.findChildViewById(grouped, R.id.refreshView) as SwipeRefreshLayout?
                        if (refreshView != null) {
                            this.binding =
                                ListScreenBinding(rootLayout, mypostLoader, contentView, errorView, listView, refreshView)
                            // The presenter is bound only after binding is assigned, because its
                            // callbacks, such as hideLoader, read binding.
                            presenter.bind(this)
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If errorView is absent, for example, missingId
        // is still R.id.errorView and the message names that resource.
        val resourceName = grouped.resources.getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                resourceName
            )
        )
    }


    override fun onDestroyView() {
        // Unbinding here pairs with the bind in onCreateView, so each created view binds the
        // presenter once.
        presenter.unbind()
        super.onDestroyView()
    }

    override fun getErrorView(): TextView? {
        // Uses HomeActivity's errorView when the host is a HomeActivity. Otherwise it returns a
        // new, unattached TextView while a context exists, or null once the fragment is detached.
        return (activity as? HomeActivity)?.errorView ?: if (context != null) TextView(context) else null
    }

    override fun hideLoader() {
        // 8 is View.GONE and the 0 in showLoader is View.VISIBLE. Hiding also stops the
        // pull-to-refresh spinner.
        binding.viewContent.setVisibility(8)
        (binding.refreshView as SwipeRefreshLayout).isRefreshing = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Counts are requested before any rows exist. Both presenter callbacks skip the update
        // when getPosition gives a negative position, so an answer that arrives before the add at
        // the end of this method changes no counter.
        fetchRemoteCounts()
        (binding.refreshView as SwipeRefreshLayout).setOnRefreshListener(DispatchingCallback(this, 15))
        (binding.listView as RecyclerView).layoutManager =
            LinearLayoutManager(context, 1, false)
        (binding.listView as RecyclerView).adapter = fastItemAdapter
        // Both lists are cleared first, so a later onViewCreated on the same fragment rebuilds the
        // rows instead of appending duplicates.
        items.clear()
        fastItemAdapter.clear()
        items.apply {
            add(HeaderImageItem(2131230974, R.string.area_account_footer_title, null))
            add(SpaceItem(4))
            add(SectionTitleItem(R.string.common_details, 0, 6))
            add(
                NavigationItem(
                    "+35200000000",
                    true,
                    AutomatedTestConstant.Account.ACCOUNT_VOICEMAIL_CELL.value(),
                    VoicemailClickAction(this@MyAccountFragment),
                    4
                )
            )
            // Admins always get the contracts row, with AdminContractsClickAction. The lines and
            // requests rows are added only when presenter.isOnlyOneUser() is false.
            if (SessionService.getInstance().getSubscriberAccount().hasAdminRights()) {
                add(SectionTitleItem(R.string.area_account_options_title, 0, 6))
                val contractsItem =
                    NavigationCounterItem(
                        R.string.area_account_options_contracts,
                        R.string.arrow_out,
                        this@MyAccountFragment.presenter.isOnlyOneUser(),
                        AutomatedTestConstant.Account.ACCOUNT_CONTRACTS_CELL.value(),
                        AdminContractsClickAction(this@MyAccountFragment)
                    )
                // Without this identifier, subscribersFetched could not locate the row and its
                // counter would never change.
                contractsItem.identifier = this@MyAccountFragment.contractsItemId
                add(contractsItem)
                if (!this@MyAccountFragment.presenter.isOnlyOneUser()) {
                    add(
                        NavigationItem(
                            R.string.area_account_options_modem,
                            false,
                            AutomatedTestConstant.Account.ACCOUNT_LINES_CELL.value(),
                            AdminLinesClickAction(this@MyAccountFragment),
                            4
                        )
                    )
                    val requestsItem =
                        NavigationCounterItem(
                            R.string.area_account_options_requests_title,
                            R.string.area_account_options_requests_value,
                            true,
                            AutomatedTestConstant.Account.ACCOUNT_REQUESTS_CELL.value(),
                            RequestsClickAction(this@MyAccountFragment)
                        )
                    requestsItem.identifier = this@MyAccountFragment.requestsItemId
                    add(requestsItem)
                }
            } else {
                // Pro accounts without admin rights get no options section at all. Other
                // non-admins get a contracts row and, with more than one user, a lines row, but
                // never a requests row. For them, updateOptionsRequestsItem only stops the
                // spinner.
                val companion = SharedPreferenceManager.Companion
                if (!companion.getInstance().isPro()) {
                    add(SectionTitleItem(R.string.area_account_options_title, 0, 6))
                    val contractsItem =
                        NavigationCounterItem(
                            R.string.area_account_options_contracts,
                            R.string.arrow_out,
                            this@MyAccountFragment.presenter.isOnlyOneUser() && !companion.getInstance().hasSuperAdmin,
                            AutomatedTestConstant.Account.ACCOUNT_CONTRACTS_CELL.value(),
                            ContractsClickAction(this@MyAccountFragment)
                        )
                    contractsItem.identifier = this@MyAccountFragment.contractsItemId
                    add(contractsItem)
                    if (!this@MyAccountFragment.presenter.isOnlyOneUser()) {
                        add(
                            NavigationItem(
                                R.string.area_account_options_modem,
                                !companion.getInstance().hasSuperAdmin,
                                AutomatedTestConstant.Account.ACCOUNT_LINES_CELL.value(),
                                LinesClickAction(this@MyAccountFragment),
                                4
                            )
                        )
                    }
                }
            }
            add(SectionTitleItem(R.string.area_account_title, 0, 6))
            add(
                NavigationItem(
                    R.string.area_account_advantage,
                    true,
                    AutomatedTestConstant.Account.ACCOUNT_ADVANTAGE_CELL.value(),
                    AdvantageClickAction(this@MyAccountFragment),
                    4
                )
            )
            add(SectionTitleItem(R.string.general_settings_title, 0, 6))
            val companion2 = SharedPreferenceManager.Companion
            add(
                NavigationItem(
                    R.string.login_password,
                    companion2.getInstance().isPro(),
                    AutomatedTestConstant.Account.ACCOUNT_PASSWORD_CELL.value(),
                    ManageAccountAction(this@MyAccountFragment),
                    4
                )
            )
            // The two GDPR rows appear only for non-pro accounts, and both use the same
            // ACCOUNT_GDPR_CELL test tag.
            if (!companion2.getInstance().isPro()) {
                add(
                    NavigationItem(
                        R.string.area_account_facial_recognition,
                        false,
                        AutomatedTestConstant.Account.ACCOUNT_GDPR_CELL.value(),
                        GdprClickAction(this@MyAccountFragment),
                        6
                    )
                )
                add(
                    NavigationItem(
                        R.string.area_account_export_data,
                        true,
                        AutomatedTestConstant.Account.ACCOUNT_GDPR_CELL.value(),
                        GdprExportClickAction(this@MyAccountFragment),
                        4
                    )
                )
            }
            add(SectionTitleItem(R.string.area_regional_language, 0, 6))
            add(
                NavigationItem(
                    R.string.area_account_language,
                    true,
                    AutomatedTestConstant.Account.ACCOUNT_LANGUAGE_CELL.value(),
                    LanguageClickAction(this@MyAccountFragment),
                    4
                )
            )
            add(SectionTitleItem(R.string.common_info_legal, 0, 6))
            add(
                NavigationItem(
                    R.string.specific_stores_information_help_title,
                    false,
                    AutomatedTestConstant.Account.ACCOUNT_CUSTOMER_SERVICE_CELL.value(),
                    CustomerServiceClickAction(this@MyAccountFragment),
                    4
                )
            )
            add(
                NavigationItem(
                    R.string.common_legal,
                    true,
                    AutomatedTestConstant.Account.ACCOUNT_TERMS_OF_USES_SERVICE_CELL.value(),
                    TermsOfUseClickAction(this@MyAccountFragment),
                    4
                )
            )
            add(SectionTitleItem(R.string.area_acount_section_danger, 0, 6))
            add(
                NavigationItem(
                    R.string.area_account_option_delete,
                    true,
                    AutomatedTestConstant.Account.ACCOUNT_DELETE_SERVICE_CELL.value(),
                    DeleteAccountClickAction(this@MyAccountFragment),
                    4
                )
            )
            add(SpaceItem(12))
            add(
                LogoutItem(
                    FooterClickAction(
                        this@MyAccountFragment
                    )
                )
            )
            add(SpaceItem(16))
            // The rows reach the screen in exactly the order they were added above, including the
            // spacing items between sections.
            fastItemAdapter.add(items as List<AdapterItem2<out RecyclerView.ViewHolder>>)


        }
    }

    override fun showLoader() {
        binding.viewContent.setVisibility(0)
    }

    override fun subscribersFetched(
        subscribers: List<SubscriberViewModel>,
        eligibleSubscribers: HashMap<String, RecommitmentEligibilityModel.Reason>
    ) {
        // The position is looked up before the fields are stored, and the counter shows
        // eligibleSubscribers.size. A map with 2 entries shows 2 on the contracts row. Without a
        // contracts row the position is negative, so only the fields are stored.
        val position = fastItemAdapter.getPosition(contractsItemId)
        this.subscribers = subscribers
        this.eligibleSubscribers = eligibleSubscribers
        if (position >= 0) {
            (fastItemAdapter.getItem(position) as? NavigationCounterItem)?.counter = eligibleSubscribers.size
            fastItemAdapter.notifyAdapterItemChanged(position)
        }
    }

    override fun updateOptionsRequestsItem(nbRequest: Int) {
        (binding.refreshView as SwipeRefreshLayout).isRefreshing = false
        val itemPosition = fastItemAdapter.getPosition(requestsItemId)
        if (itemPosition >= 0) {
            (fastItemAdapter.getItem(itemPosition) as? NavigationCounterItem)?.counter = nbRequest
            fastItemAdapter.notifyAdapterItemChanged(itemPosition)
        }
    }

    /**
     * Which counts are fetched follows the rows built in onViewCreated. Admins fetch both the
     * recommitment and pending-request counts, non-pro non-admins fetch only pending requests, and
     * pro non-admins fetch nothing.
     */
    fun fetchRemoteCounts() {
        if (SessionService.getInstance().getSubscriberAccount().hasAdminRights()) {
            presenter.fetchRecommitmentCount()
            presenter.fetchPendingRequests()
        } else if (!SharedPreferenceManager.getInstance().isPro()) {
            presenter.fetchPendingRequests()
        }
    }
}
