/*
 * Renders each invoice settings view state on the fragment. Loading shows the loader, and errors
 * hide it and show the message in a dialog. Success confirms the save with a snackbar, adjusts the
 * communication list and stores the saved values as the new baseline. It then passes the settings
 * model to the first InvoiceSettingsHost among the activity's fragments.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.util.ViewUtil
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel

internal class ViewStateCollector(val fragment: InvoiceSettingsFragment) : FlowCollector<ViewState<InvoiceSettingsModel>> {
    override suspend fun emit(viewState: ViewState<InvoiceSettingsModel>) {
        when (viewState.state) {
            ViewModelState.ON_LOADING -> fragment.showLoader()
            ViewModelState.ON_ERROR -> {
                fragment.hideLoader()
                fragment.showErrorDialog(viewState.message)
            }

            ViewModelState.ON_SUCCESS -> {
                fragment.hideLoader()
                fragment.activity?.let {
                    ViewUtil.showSnackBar(it, fragment.binding.rootLayout,
                        R.string.message_params_saved,
                        R.color.green_success_background, null)
                }
                fragment.hideDetailsLayout()
                // Runs only when the saved method has switched to EMAIL from another method, and
                // then replaces the adapter's last item with a header.
                if (fragment.initialCommunicationMethod != "EMAIL" && fragment.currentCommunicationMethod == "EMAIL") {
                    val communicationMethodAdapter = fragment.adapter
                    communicationMethodAdapter.remove(communicationMethodAdapter.adapterItemCount - 1)

                    communicationMethodAdapter.add(InvoiceSettingsHeader(2131952195))
                }
                // Making the saved values the baseline means the next save is compared against
                // what was just stored.
                fragment.initialCommunicationMethod = fragment.currentCommunicationMethod
                fragment.initialPreferredEmail = fragment.currentEmail
                fragment.settingsModel?.setPreferredCommunicationEmail(fragment.initialPreferredEmail)

                // pass the saved settings to the first invoices screen found
                if (fragment.activity != null && fragment.settingsModel != null) {
                    val fragmentList = fragment.activity?.supportFragmentManager?.fragments ?: emptyList()
                    // Only the first InvoiceSettingsHost in the activity's fragment list receives
                    // the model, because the loop stops there.
                    for (fragment1 in fragmentList) {
                        if (fragment1 is InvoiceSettingsHost) {
                            val host = fragment1
                            fragment.settingsModel?.let { model ->
                                host.applySettings(model)
                            }
                            break
                        }
                    }
                }
            }
        }
    }
}
