package lu.belviria.telecom.mypost.util;

/**
 * Resolves only ANNULATION_PENDING and hands every other status to the next handler in the chain.
 */
public class AnnulationPendingActivationStatusHandler extends OptionActivationStatusHandler {

    public AnnulationPendingActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.ANNULATION_PENDING.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.ANNULATION_PENDING;
        }
        return nextHandler.getActivationStatus(activationStatus);
    }
}
