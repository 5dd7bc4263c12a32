package lu.belviria.telecom.mypost.util;

/**
 * Resolves only BLOCKED and hands every other status to the next handler in the chain.
 */
public class BlockedActivationStatusHandler extends OptionActivationStatusHandler {

    public BlockedActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.BLOCKED.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.BLOCKED;
        }
        return nextHandler.getActivationStatus(activationStatus);
    }
}
