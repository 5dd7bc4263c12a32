package unnamed;

/**
 * Injects InvoiceFragment; implemented by the fragment component.
 */
public interface InvoiceFragment_GeneratedInjector {
    void injectInvoiceFragment(InvoiceFragment target);
}
