package unnamed;

/**
 * Injects InvoiceSettingsHost; implemented by the fragment component.
 */
public interface InvoiceSettingsHost_GeneratedInjector {
    void onPayload(InvoiceSettingsHost target);
}
