/*
 * Callback that receives an InvoiceSettingsHost delivered as a payload.
 */
package unnamed;

public interface PayloadReceiver {
    void onPayload(InvoiceSettingsHost invoiceSettingsHost);
}
