/*
 * Data-free signal event; subscribers react only to its arrival.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvoiceChallengeEvent {
    public InvoiceChallengeEvent () {
    }
}
