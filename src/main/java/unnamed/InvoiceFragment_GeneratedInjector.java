package unnamed;

/**
 * Injects InvoiceFragment, the fragment of layout fragment_invoice (InvoiceListFragment);
 * implemented by the fragment component.
 */
public interface InvoiceFragment_GeneratedInjector {
    void injectInvoiceFragment(InvoiceListFragment target);
}
