package lu.belviria.telecom.mypost.util;

/**
 * Resolves only ACTIVATION_PENDING and hands every other status to the next handler in the chain.
 */
public class ActivationPendingActivationStatusHandler extends OptionActivationStatusHandler {

    public ActivationPendingActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.ACTIVATION_PENDING.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.ACTIVATION_PENDING;
        }
        return nextHandler.getActivationStatus(activationStatus);
    }
}
