/*
 * Wraps a redemption code string in an event; the code cannot change after construction.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class RedemptionCodeEvent {
    private String code;


    public RedemptionCodeEvent(String code) {
        this.code = code;;
    }

    public String getCode() {
        return code;
    }
}
