package unnamed;

/**
 * Injects InvoiceListFragment; implemented by the fragment component.
 */
public interface InvoiceListFragment_GeneratedInjector {
    void injectInvoiceListFragment(InvoiceListFragment target);
}
