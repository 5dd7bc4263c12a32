package callback;

/**
 * Receiver of the changes made on a row of the invoice preferences list. The rows report through
 * the EventBus (AllLinesSwitchChangedEvent, SwitchChangedEvent), so it declares nothing more.
 */
public interface InvoicePreferencesCallback {
}
