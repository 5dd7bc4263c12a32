package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.BarringsModel
import lu.belviria.telecom.mypost.service.SessionService

/**
 * The call and SMS barrings of one line (MSISDN argument): one switch per barring, with its
 * options, and a confirm button that sends the whole set. Hosted by BarringsManagementActivity or
 * BarringsManagementFragment, which implement Callback for the loader and the top notification.
 * The barrings come from BarringsViewModel (injected), whose events drive the screen.
 */
class BarringsFragment : BaseFragment(), BarringsDetailItem.Listener {

    interface Callback {
        fun refresh()
        fun showTopNotification(message: String)
        fun showLoadingInProgress(alpha: Float)
        fun hideLoadingInProgress()
    }

    lateinit var viewModel: BarringsViewModel

    /** The same view model, under the name the retry click (ClickDispatcher case 15) reads. */
    val barringsViewModel: BarringsViewModel
        get() = viewModel

    var msisdn: String = ""
    var displayName: String? = null

    private val itemAdapter = FastItemAdapter<BarringsDetailItem>()
    private lateinit var confirmButton: Button
    private lateinit var pendingText: TextView
    private lateinit var errorText: TextView
    private lateinit var retryButton: Button

    /** The hosting fragment when there is one, else the activity; null when neither listens. */
    private val callback: Callback?
        get() = (parentFragment as? Callback) ?: (activity as? Callback)

    companion object {
        @JvmStatic
        fun newInstance(displayName: String?, msisdn: String?): BarringsFragment {
            val fragment = BarringsFragment()
            val args = Bundle()
            args.putString("DISPLAY_NAME", displayName)
            args.putString("MSISDN", msisdn)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msisdn = arguments?.getString("MSISDN") ?: ""
        displayName = arguments?.getString("DISPLAY_NAME")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_barrings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton = view.findViewById(R.id.barrings_confirm_button)
        pendingText = view.findViewById(R.id.barrings_pending_text)
        errorText = view.findViewById(R.id.barrings_error_text)
        retryButton = view.findViewById(R.id.barrings_retry_button)
        val recycler = view.findViewById<RecyclerView>(R.id.barrings_recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = itemAdapter

        confirmButton.setOnClickListener {
            confirmButton.isEnabled = false
            viewModel.viewModelScope.launch { viewModel.updateBarrings(msisdn) }
        }
        retryButton.setOnClickListener { loadBarrings() }

        // Collected before the first load starts, so its events are not missed (no replay).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { onEvent(it) }
        }
        val model = viewModel.barringsModel
        if (model != null) showBarrings(model) else loadBarrings()
    }

    private fun loadBarrings() {
        viewModel.viewModelScope.launch { viewModel.loadBarrings(msisdn) }
    }

    private fun onEvent(event: BarringsEvent) {
        when (event) {
            is BarringsEvent.Loading -> {
                errorText.visibility = View.GONE
                retryButton.visibility = View.GONE
                callback?.showLoadingInProgress(0.8f)
            }
            is BarringsEvent.Loaded -> {
                callback?.hideLoadingInProgress()
                showBarrings(event.barrings)
            }
            is BarringsEvent.Updated -> {
                callback?.hideLoadingInProgress()
                showBarrings(event.barrings)
                callback?.showTopNotification(getString(R.string.barrings_saved))
                callback?.refresh()
            }
            is BarringsEvent.Error -> {
                callback?.hideLoadingInProgress()
                errorText.visibility = View.VISIBLE
                retryButton.visibility = View.VISIBLE
                // Nothing new was saved, so the user may send the same change again.
                confirmButton.isEnabled = viewModel.barringsModel != null
            }
        }
    }

    /**
     * A pending change locks every switch. Only an administrator, or the owner of the line, may
     * change the barrings; others see them read only, without the confirm button.
     */
    private fun showBarrings(model: BarringsModel) {
        val subscriber = SessionService.getInstance().subscriberAccount
        val readOnly = !(subscriber.hasAdminRights() || subscriber.msisdn == msisdn)
        val editable = model.isPending != true
        pendingText.visibility = if (editable) View.GONE else View.VISIBLE
        confirmButton.visibility = if (readOnly) View.GONE else View.VISIBLE
        confirmButton.isEnabled = false
        val items = model.barringsDetailList.orEmpty().map { details ->
            BarringsDetailItem(details, editable, readOnly).also { it.listener = this }
        }
        itemAdapter.set(items)
    }

    override fun onToggle(code: String, enabled: Boolean) {
        viewModel.barringsModel?.barringsDetailList?.filter { it.code == code }?.forEach { it.activated = enabled }
        confirmButton.isEnabled = true
    }

    override fun onOptionChanged(code: String, value: String) {
        viewModel.barringsModel?.barringsDetailList?.filter { it.code == code }?.forEach { details ->
            details.barringsDetailValues?.forEach { it.selected = it.value == value }
        }
        confirmButton.isEnabled = true
    }
}
