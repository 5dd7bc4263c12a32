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

@AndroidEntryPoint
class InvoiceSettingsHost : InvoiceInjectedFragment(),
    SepaMandateListener {
    lateinit var binding: FragmentInvoiceSettingsBinding

    lateinit var viewModel: InvoicesViewModel

    var invoicePreferences: List<InvoicePreferencesModel> = emptyList()

    val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    fun applySettings(model: InvoiceSettingsModel) {
        // Writes into the current state object in place; this assignment alone emits no new state.
        viewModel.state.value.invoiceSettings = model
        // Only the first language row is updated; with none in the list, nothing is refreshed.
        val lang = fastItemAdapter.adapterItems.firstOrNull { it is LanguageSelectionItem }
        if (lang != null) {
            (lang as? LanguageSelectionItem)?.language = model.language ?: ""
            // Rebinds just that one row instead of the whole list.
            fastItemAdapter.notifyAdapterItemRangeChanged(fastItemAdapter.itemAdapter.getAdapterPosition(lang), 1, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvoiceSettingsBinding.inflate(inflater, container, false)

        MyPostApplication.sharedInstance.saveInvoiceEvent("001")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadSepa() }

        binding.recyclerView.also {
            // Throws if the context is not the Hilt fragment wrapper, including when it is null.
            it.layoutManager = FixedLinearLayoutManager(context as ViewComponentManager.FragmentContextWrapper)
            it.adapter = fastItemAdapter
            it.addItemDecoration(SpacingItemDecoration(12, 0, 0, hashMapOf(0 to 16), 16))
        }

        // Placeholder row until settings arrive. The two include margins below divide first: 1080
        // px wide gives 1080 / 207 = 5, times 74 = 370.
        fastItemAdapter.add(LoadingItem())

        (binding.firstInclude.container.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            this.activity?.let { ViewUtil.phoneWidth(it) / 207 * 74 } ?: 0
        (binding.secondInclude.container.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            this.activity?.let { ViewUtil.phoneWidth(it) / 207 * 74 } ?: 0


        // The refresh listener is set, but the pull gesture stays off until enabled elsewhere.
        binding.swipeRefreshLayout.isEnabled = false

        // Cancelled with the view; each state carrying settings is reapplied.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { settingsState -> settingsState.invoiceSettings?.let { applySettings(it) } }
        }

        // Runs in the view model's scope, so loading continues past view destruction.
        viewModel.viewModelScope.launch {
            viewModel.loadInvoiceSettings()
        }
    }

    override fun reloadSepaDetails() {
        (this.activity as? HomeActivity)?.reloadData()
        viewModel.reloadSepa()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running spinner when the view goes away.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
