/*
 * Fragment that shows the invoice screen: the latest invoice, links to history, evolution,
 * payments and SEPA, and the invoice settings rows, all in one RecyclerView fed by a single
 * FastItemAdapter. onCreateView inflates the binding, and onViewCreated then sets up the list,
 * collects the view model state and asks the view model to load invoice settings. Each emitted
 * state goes through render, which picks the rows for its LoadState, and then through
 * applySettings, which updates the language row. The lateinit viewModel must be assigned before
 * onViewCreated runs, and binding is only usable between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceInjectedFragment
import lu.belviria.telecom.mypost.ui.view.FixedLinearLayoutManager
import lu.belviria.telecom.mypost.util.SepaMandateListener
import lu.belviria.telecom.mypost.util.ViewUtil
import android.content.Intent
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.network.URLBuilder
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.Navigator

@AndroidEntryPoint
class InvoiceSettingsHost : InvoiceInjectedFragment(),
    SepaMandateListener {
    lateinit var binding: FragmentInvoiceSettingsBinding

    lateinit var viewModel: InvoicesViewModel

    /**
     * Copied from the state on each showInvoices call, and read there for the detailed-bill flag
     * and to decide whether the line-details row is added.
     */
    var invoicePreferences: List<InvoicePreferencesModel> = emptyList()

    /**
     * Shared by every render branch; most of them replace its whole content with set(), so rows
     * never carry over between states.
     */
    val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    /**
     * Writes the model into the current state object in place rather than emitting a new state. It
     * then rebinds only the language row (one position, null payload). When no
     * LanguageSelectionItem is present, for example before the first SUCCESS, only the state is
     * changed.
     */
    fun applySettings(model: InvoiceSettingsModel) {
        viewModel.state.value.invoiceSettings = model
        val lang = fastItemAdapter.adapterItems.firstOrNull { it is LanguageSelectionItem }
        if (lang != null) {
            (lang as? LanguageSelectionItem)?.language = model.language ?: ""
            fastItemAdapter.notifyAdapterItemRangeChanged(fastItemAdapter.itemAdapter.getAdapterPosition(lang), 1, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvoiceSettingsBinding.inflate(inflater, container, false)

        // Runs once each time the view is created, not on every state change.
        MyPostApplication.sharedInstance.saveInvoiceEvent("001")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadSepa() }

        binding.recyclerView.also {
            // The cast only succeeds when the context is the Hilt fragment context wrapper; any
            // other context throws ClassCastException.
            it.layoutManager = FixedLinearLayoutManager(context as ViewComponentManager.FragmentContextWrapper)
            it.adapter = fastItemAdapter
            it.addItemDecoration(SpacingItemDecoration(12, 0, 0, hashMapOf(0 to 16), 16))
        }

        // A placeholder shown until the first state arrives. Because the adapter then holds one
        // item, render's LOADING branch does not add a second placeholder.
        fastItemAdapter.add(LoadingItem())

        (binding.firstInclude.container.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            this.activity?.let { ViewUtil.phoneWidth(it) / 207 * 74 } ?: 0
        (binding.secondInclude.container.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            this.activity?.let { ViewUtil.phoneWidth(it) / 207 * 74 } ?: 0


        // With the layout disabled, the refresh listener above cannot fire from a user gesture,
        // but render still drives isRefreshing.
        binding.swipeRefreshLayout.isEnabled = false

        // Tied to the view lifecycle, so collection stops when the view is destroyed. Calling
        // applySettings after render keeps the language row in step with each state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { settingsState -> render(settingsState); settingsState.invoiceSettings?.let { applySettings(it) } }
        }

        // Started on viewModelScope rather than the view lifecycle, so the load keeps running if
        // the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.loadInvoiceSettings()
        }
    }

    /**
     * SEPA mandate callback: reloads the data of every HomePageFragment in the HomeActivity's
     * fragment manager, then reloads SEPA for this screen.
     */
    override fun reloadSepaDetails() {
        (this.activity as? HomeActivity)?.supportFragmentManager?.fragments?.filterIsInstance<HomePageFragment>()?.forEach { it.viewModel.reloadData() }
        viewModel.reloadSepa()
    }

    /**
     * Shows one state of the screen. Loading and errors keep the invoices already shown; a
     * downloaded PDF is opened once, then the one-shot parts of the state are cleared.
     */
    fun render(uiState: InvoicesUiState) {
        // The spinner shows only when a reload has invoices to keep on screen. A first load with
        // invoices == null relies on the LoadingItem row instead.
        binding.swipeRefreshLayout.isRefreshing = uiState.state == InvoicesUiState.LoadState.LOADING && uiState.invoices != null
        when (uiState.state) {
            // For example, if invoices is null and the adapter is empty, one LoadingItem is added.
            // If the placeholder from onViewCreated is still there, the count is 1 and nothing is
            // added.
            InvoicesUiState.LoadState.LOADING -> if (uiState.invoices == null && fastItemAdapter.adapterItemCount == 0) fastItemAdapter.add(LoadingItem())
            InvoicesUiState.LoadState.SUCCESS -> showInvoices(uiState)
            InvoicesUiState.LoadState.ERROR -> {
                val message = uiState.errorMessage.ifEmpty { getString(R.string.error_general) }
                // With invoices already loaded, the list is rebuilt and the error appears as a
                // dialog. Without them, the whole list becomes a single message row.
                if (uiState.invoices != null) {
                    showInvoices(uiState)
                    context?.let { ViewUtil.showBasicInfoDialog(it, message) }
                } else {
                    fastItemAdapter.set(listOf(InvoiceMessageItem(message, null, null)))
                }
            }
            // The button starts the challenge only when the host activity is a HomeActivity;
            // otherwise the tap does nothing.
            InvoicesUiState.LoadState.NEED_CHALLENGE -> fastItemAdapter.set(listOf(InvoiceMessageItem(getString(R.string.invoices_need_challenge), getString(R.string.invoices_challenge_button), View.OnClickListener { (activity as? HomeActivity)?.let { Navigator.showInvoiceChallengeResultLauncher(it) } })))
            InvoicesUiState.LoadState.ACCESS_DENIED -> fastItemAdapter.set(listOf(InvoiceMessageItem(getString(R.string.invoices_access_denied), null, null)))
            InvoicesUiState.LoadState.FILE_DOWNLOADED -> {
                showInvoices(uiState)
                // If no intent is returned for the file, nothing is opened, but reset still runs.
                uiState.file?.let { file -> FileUtil.getIntentForFileOpen(context, file, "application/pdf")?.let { startActivity(it) } }
                viewModel.reset()
            }
        }
    }

    /** The last invoice, the links to the history, evolution, payments and SEPA, and the settings rows. */
    private fun showInvoices(uiState: InvoicesUiState) {
        invoicePreferences = uiState.invoicePreferences
        val invoices = uiState.invoices?.invoices.orEmpty()
        val items = ArrayList<IItem<out RecyclerView.ViewHolder>>()
        items.add(SectionTitleItem(R.string.invoices, 8, 8))
        // Only the first element of the list is shown as the invoice row, at index 0.
        invoices.firstOrNull()?.let { lastInvoice -> items.add(InvoiceItem(lastInvoice, ViewActionListener(this, lastInvoice, 0))) }
        // History and evolution are offered only when there is at least one invoice, and each
        // receives its own ArrayList copy of the list.
        if (invoices.isNotEmpty()) {
            items.add(NavigationItem(R.string.invoices_history, false, "INVOICE_HISTORY", { activity?.let { Navigator.showInvoiceHistoView(it, ArrayList(invoices)) }; Unit }, 0))
            items.add(NavigationItem(R.string.invoices_evolution, false, "INVOICE_EVOLUTION", { activity?.let { Navigator.showInvoiceEvolutionView(it, ArrayList(invoices)) }; Unit }, 0))
        }
        items.add(NavigationItem(R.string.my_payments, false, "PAYMENTS", { activity?.let { Navigator.showPaymentListView(it) }; Unit }, 0))
        items.add(NavigationItem(R.string.invoices_sepa, !uiState.showMergeAccount, "SEPA", OpenSepaAction(this, uiState), 0))
        if (uiState.showMergeAccount) {
            items.add(NavigationItem(R.string.invoices_merge_accounts, true, "MERGE_ACCOUNTS", { startActivity(Intent(Intent.ACTION_VIEW, URLBuilder.getMergeAccountUrl())); Unit }, 0))
        }
        // The whole settings section is skipped while invoiceSettings is null.
        uiState.invoiceSettings?.let { settings ->
            items.add(SectionTitleItem(R.string.settings_invoice_title, 16, 8))
            // True as soon as any single preference has isDetailedBill set.
            val detailedBill = invoicePreferences.any { it.isDetailedBill }
            items.add(NavigationItem(R.string.invoices_delivery_settings, false, "INVOICE_SETTINGS", { activity?.let { Navigator.showInvoiceSettingsView(it, settings, detailedBill) }; Unit }, 0))
            items.add(LanguageSelectionItem(settings.language ?: "", LanguageSettingsAction(this, uiState)))
            if (invoicePreferences.isNotEmpty()) {
                items.add(NavigationItem(R.string.invoices_line_details, true, "INVOICE_LINE_DETAILS", { OpenLineDetailsAction(this, uiState).invoke(); Unit }, 0))
            }
        }
        // Replaces everything, including any LoadingItem placeholder.
        fastItemAdapter.set(items)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the spinner so it does not stay active while the view is torn down.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
