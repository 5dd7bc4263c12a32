package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Event to notify that accounts data has been updated.
 */
public class OnAccountsUpdatedEvent {

    /**
     * Carries no data. The event type alone is the signal.
     */
    public OnAccountsUpdatedEvent () {
    }
}
