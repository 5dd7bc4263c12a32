/*
 * Base type for one link in a chain that maps an option code to an activation status.
 */
package lu.belviria.telecom.mypost.util;

public abstract class OptionActivationStatusHandler {

    public OptionActivationStatusHandler nextHandler;

    public abstract OptionActivationStatusManager.ActivationStatus getActivationStatus(String optionCode);
}
