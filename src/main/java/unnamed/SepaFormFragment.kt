/*
 * Shows a SEPA mandate form as one recycler list driven by a presenter. The view binds the
 * presenter and asks for the bill address; that result builds the rows once. The IBAN row and the
 * mandate row update shared fields that gate the submit button. Submitting sends the IBAN without
 * spaces and the client's full name. The web view's completion then shows a confirmation that
 * reloads SEPA details.
 */
package unnamed

import com.mikepenz.fastadapter.adapters.FastItemAdapter as ItemList2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.mikepenz.fastadapter.IItem

import javax.inject.Inject

import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter
import lu.belviria.telecom.mypost.mvp.view.SepaFormView
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.SepaMandateListener
import lu.belviria.telecom.mypost.util.ViewUtil

class SepaFormFragment : HiltSepaFormFragment(), SepaFormView, ErrorDisplayable, IbanItem.Listener, WebViewFragment.PageDoneCallback {

    companion object {
        /**
         * Compared with the adapter's item count, so it acts as the empty-list test in
         * setupRecyclerView.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: SepaFormBinding
    @JvmField
    var mandateListener: SepaMandateListener? = null

    /**
     * Once filled, it holds five rows in fixed order, and updateSubmitEnabled relies on the last
     * being the FormButtonItem.
     */
    val adapter = ItemList2<IItem<out RecyclerView.ViewHolder>>()

      @Inject
      lateinit var presenter: SepaFormPresenter

    override fun setupRecyclerView(deliveryAddressViewModel: DeliveryAddressViewModel) {
        // Captured by the submit lambda when the rows are built.
        val clientIdentifier = "${deliveryAddressViewModel.firstName} ${deliveryAddressViewModel.lastName}"
        // Rows are added only to an empty adapter, so repeated address results do not duplicate
        // the form.
        if (adapter.adapterItemCount == DEFAULT_INDEX) {
            adapter.run {
                add(HeaderItem())
                add(DeliveryAddressItem(deliveryAddressViewModel))
                add(IbanItem(this@SepaFormFragment))

                add(
                    MandateItem(allowed) {
                        allowed = it
                        updateSubmitEnabled()
                    }
                )
                add(FormButtonItem(R.string.sepa_form_submit) { presenter.submitSepaMandate(ibanInput.replace(" ", ""), clientIdentifier) })
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Together with ibanInput, the only inputs to the submit button's enabled state.
     */
    var allowed = false
    @JvmField
    var ibanInput = ""

    fun updateSubmitEnabled() {
        // Example: allowed true with a 22-character entry enables the button; 17 characters or
        // allowed false disables it.
        val shouldEnable = allowed && ibanInput.length >= 18
        // Must run only after the rows exist, since the last row is cast to FormButtonItem; it is
        // redrawn only when its state flips.
        if ((adapter.getAdapterItem(adapter.adapterItemCount - 1) as FormButtonItem).enabled != shouldEnable) {
            (adapter.getAdapterItem(adapter.adapterItemCount - 1) as FormButtonItem).enabled = shouldEnable
            adapter.notifyAdapterItemRangeChanged(adapter.adapterItemCount - 1, 1, null)
        }
    }

    override fun onIbanChanged(newEntry: String) {
        // Stored before the recheck so the new length is used.
        ibanInput = newEntry
        updateSubmitEnabled()
    }

    override fun hideKeyboard() {
        ViewUtil.hideKeyboard(getActivity())
    }

    override fun showLoading() {
        showLoader()
    }

    override fun hideLoading() {
        hideLoader()
    }

    override fun showGlobalError() {
        // Without an attached context the error is dropped.
        context?.let {
            showErrorDialog(it.getString(R.string.general_error))
        }
    }

    override fun navigateToESignWebView(url: String) {
        // The fragment itself is passed as the page-done callback, which later leads to onDone.
        MyPostApplication.sharedInstance.saveSepaEvent("003")

        val safeActivity = getActivity()
        // Nothing opens if the fragment is no longer attached to an activity.
        if (safeActivity != null) {
            Navigator.showSepaWebView(safeActivity, url, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout and bind its recycler view by hand
        val view = inflater.inflate(2131558856, container, false)
        val root = view as ConstraintLayout
        // A null lookup means the layout lacks the view; it becomes an exception naming the
        // missing resource.
        val recyclerView = ViewBindings.findChildViewById(view, 2131362922) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(2131362922)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = SepaFormBinding(root, recyclerView, 1)

        // Bound here and unbound in onDestroyView, so presenter calls reach this fragment only
        // while its view exists.
        presenter.bind(this)

        configureToolbar()

        return binding.getRoot()
    }

    override fun configureToolbar() {
        val safeActivity = getActivity()
        // The header changes only when hosted by HomeActivity; other hosts keep theirs.
        if (safeActivity is HomeActivity) {
            safeActivity?.let { (safeActivity as? HomeActivity)?.updateHeader(false, false, it.getString(R.string.buy_a_box), "") }
            safeActivity?.let { (safeActivity as? HomeActivity)?.showHeader() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MyPostApplication.sharedInstance.saveSepaEvent("002")

        // The list is wired to the adapter before the presenter is asked for the bill address
        // whose result fills the rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        presenter.getBillAddress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbind()
    }

    /** Shows the request-in-progress dialog; confirming it reloads the SEPA details.  */
    override fun onDone() {
        // Without a context no dialog is shown.
        getContext()?.let {
            ViewUtil.showGenericConfirmationDialog(it, false, R.drawable.ic_tick_green, it.getString(2131952838), it.getString(2131952837)) { mandateListener?.reloadSepaDetails() }
        }
    }
}
