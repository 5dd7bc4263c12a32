package lu.belviria.telecom.mypost.util;

/**
 * Last link of the status chain: resolves ACTIVATED_LESS_THAN_30_DAYS; any status no link
 * recognised (STATUS_PENDING_REQUEST included) is a pending request.
 */
public class ActivatedLessThan30DaysPendingActivationStatusHandler extends OptionActivationStatusHandler {

    public ActivatedLessThan30DaysPendingActivationStatusHandler() {
        this.nextHandler = null;
    }

    @Override
    public OptionActivationStatusManager.ActivationStatus getActivationStatus(String activationStatus) {
        if (OptionActivationStatusManager.ActivationStatus.ACTIVATED_LESS_THAN_30_DAYS.equalsStatus(activationStatus)) {
            return OptionActivationStatusManager.ActivationStatus.ACTIVATED_LESS_THAN_30_DAYS;
        }
        return OptionActivationStatusManager.ActivationStatus.PENDING_REQUEST;
    }
}
