package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Event to confirm Blacknut upgrade
 */
public class ConfirmUpgradeBlacknutEvent {

    /**
     * Carries no data. OptionDetailFragment and BaseOptionDetailsFragment both receive it, per
     * EventBusIndex.
     */
    public ConfirmUpgradeBlacknutEvent() {
    }
}
