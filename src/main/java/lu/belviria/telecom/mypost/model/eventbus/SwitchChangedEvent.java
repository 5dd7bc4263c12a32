package lu.belviria.telecom.mypost.model.eventbus;

/**
 * Event to notify that switch toggle has changed for specified line (msisdn)
 */
public class SwitchChangedEvent {
    private String msisdn;
    private boolean switchOn;

    /**
     * switchOn comes before msisdn here, the reverse of the field order. The fields are private
     * but still have setters.
     */
    public SwitchChangedEvent(boolean switchOn, String msisdn) {
        this.switchOn = switchOn;;
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
