/*
 * Link in a chain of activation-status handlers. It maps the UPGRADABLE status string to its enum
 * value and passes any other string on to the handler given at construction.
 */
package lu.belviria.telecom.mypost.util;

public class UpgradableActivationStatusHandler extends OptionActivationStatusHandler {

    public UpgradableActivationStatusHandler(OptionActivationStatusHandler optionActivationStatusHandler) {
        nextHandler = optionActivationStatusHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.UPGRADABLE;
        } else {
            return nextHandler.getActivationStatus(activationStatus);
        }
    }

}
