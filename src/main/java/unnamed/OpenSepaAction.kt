/*
 * Handles a SEPA click from the invoice settings host. When there are no mandates yet and creating
 * one is allowed, it shows a confirmation dialog; otherwise it opens the SEPA view. If the
 * mandates are null or the fragment has no context, it tells the view model instead.
 */
package unnamed

import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.ViewUtil

class OpenSepaAction(
    val fragment: InvoiceSettingsHost,
    val invoicesUiState: InvoicesUiState,
) : () -> Unit {
    override fun invoke() {
        // Stays false when sepaMandates is null or the fragment has no context, and either case
        // leads to the onMandatesUnavailable fallback below.
        var handledSepaClick = false
        invoicesUiState.sepaMandates?.let { mandates ->
            if (mandates.getSepaMandates().isEmpty() && mandates.isMandateCreationAllowed()) {
                fragment.context?.let { ctx ->
                    ViewUtil.showGenericDialog(
                        ctx,
                        isCancelable = true,
                        imgRes = R.drawable.logoutpop,
                        titleId = R.string.title_pop_creation_mandat,
                        msgId = R.string.text_pop_creation_mandat,
                        positiveBtnId = R.string.bt_no,
                        pbClickListener = MandateCreationPositiveClick(fragment, mandates)
                    )
                    handledSepaClick = true
                }
            } else {
                Navigator.showSepaView(fragment.activity, mandates, fragment)
                handledSepaClick = true
            }
        }
        if (!handledSepaClick) {
            fragment.viewModel.onMandatesUnavailable()
        }
    }
}
