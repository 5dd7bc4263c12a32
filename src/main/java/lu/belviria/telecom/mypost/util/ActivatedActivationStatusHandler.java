package lu.belviria.telecom.mypost.util;

/**
 * Resolves only ACTIVATED and hands every other status to the next handler in the chain.
 */
public class ActivatedActivationStatusHandler extends OptionActivationStatusHandler {

    public ActivatedActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.ACTIVATED;
        }
        return nextHandler.getActivationStatus(activationStatus);
    }
}
