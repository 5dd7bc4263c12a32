/*
 * Signals an invalid email; carries no data, only its type matters.
 */
package lu.belviria.telecom.mypost.model.eventbus;

public class InvalidEmailEvent {

    public InvalidEmailEvent() {
    }
}
