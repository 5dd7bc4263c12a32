/*
 * One link of a status-parsing chain: returns DOWNGRADABLE when the raw status matches it, and
 * otherwise hands the raw status to the next handler, which must then be non-null.
 */
package lu.belviria.telecom.mypost.util;

public class DowngradableActivationStatusHandler extends OptionActivationStatusHandler {
    public DowngradableActivationStatusHandler(OptionActivationStatusHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String rawStatus) {
        if (OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE.equalsStatus(rawStatus)) {
            return OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE;
        }

        return nextHandler.getActivationStatus(rawStatus);
    }
}
