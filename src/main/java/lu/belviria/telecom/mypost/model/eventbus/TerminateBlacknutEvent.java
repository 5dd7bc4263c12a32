/*
 * Carries no data; its type alone selects the terminate handler.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class TerminateBlacknutEvent {
    public TerminateBlacknutEvent() {
    }
}
