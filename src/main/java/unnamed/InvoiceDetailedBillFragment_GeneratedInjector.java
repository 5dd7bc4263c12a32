package unnamed;

/**
 * Injects InvoiceDetailedBillFragment; implemented by the fragment component.
 */
public interface InvoiceDetailedBillFragment_GeneratedInjector {
    void injectInvoiceDetailedBillFragment(InvoiceDetailedBillFragment target);
}
