/*
 * Checks that text has exactly 19 characters and, to be valid, begins with the fixed prefix.
 */
package lu.belviria.telecom.mypost.util;

public class DataBoxUtil {

    public static boolean isComplete(String text) {
        return text.length() == 19;
    }

    public static boolean isValid(String text) {
        return isComplete(text) && text.startsWith("8935201");
    }
}
