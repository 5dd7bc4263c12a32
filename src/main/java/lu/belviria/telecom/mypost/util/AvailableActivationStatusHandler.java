package lu.belviria.telecom.mypost.util;

/**
 * Resolves only AVAILABLE and hands every other status to the next handler in the chain.
 */
public class AvailableActivationStatusHandler extends OptionActivationStatusHandler {

    public AvailableActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.AVAILABLE.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.AVAILABLE;
        }
        return nextHandler.getActivationStatus(activationStatus);
    }
}
