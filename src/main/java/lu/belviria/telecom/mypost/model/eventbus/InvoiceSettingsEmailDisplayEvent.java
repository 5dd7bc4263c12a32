/*
 * Immutable pair of flags for invoice settings: whether the email should be shown and whether an
 * error message should be shown.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvoiceSettingsEmailDisplayEvent {
    private boolean shouldDisplay;
    private boolean shouldDisplayErrorMessage;

    public InvoiceSettingsEmailDisplayEvent(boolean shouldDisplay, boolean shouldDisplayErrorMessage) {
        this.shouldDisplay = shouldDisplay;
        this.shouldDisplayErrorMessage = shouldDisplayErrorMessage;
    }

    public boolean isShouldDisplay() {
        return shouldDisplay;
    }

    public boolean isShouldDisplayErrorMessage() {
        return shouldDisplayErrorMessage;
    }
}
