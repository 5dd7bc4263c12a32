/*
 * Signals an invoice change with no payload; only its type is matched.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvoiceChangeEvent {
    public InvoiceChangeEvent () {
    }
}
