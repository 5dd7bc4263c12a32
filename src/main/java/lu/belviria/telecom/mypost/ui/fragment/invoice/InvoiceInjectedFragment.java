package lu.belviria.telecom.mypost.ui.fragment.invoice;

/**
 * Hilt base of InvoiceSettingsHost. The context wrapping and the single injection, through the
 * fragment component's onPayload, are those of InvoiceInjectedFragmentE.
 */
public abstract class InvoiceInjectedFragment extends InvoiceInjectedFragmentE {
}
