package unnamed;

/**
 * Injects InvoiceSettingsFragment; implemented by the fragment component.
 */
public interface InvoiceSettingsFragment_GeneratedInjector {
    void injectInvoiceSettingsFragment(InvoiceSettingsFragment target);
}
