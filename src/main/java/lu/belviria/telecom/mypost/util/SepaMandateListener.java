/*
 * Callback contract for components that must refresh their SEPA mandate details.
 */
package lu.belviria.telecom.mypost.util;

public interface SepaMandateListener {
    void reloadSepaDetails();
}
