package unnamed

import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel
import lu.belviria.telecom.mypost.util.Navigator

/**
 * Positive button of the "create a SEPA mandate" popup of the invoices screen: opens the SEPA
 * view, which, with no mandate yet, is the mandate form. The screen is told when the mandate
 * list has to be reloaded.
 */
class MandateCreationPositiveClick(
    val fragment: InvoiceSettingsHost,
    val mandates: SepaMandatesModel,
) : () -> Unit {
    override fun invoke() {
        // Skipped once the screen has left its activity.
        fragment.activity?.let { Navigator.showSepaView(it, mandates, fragment) }
    }
}
