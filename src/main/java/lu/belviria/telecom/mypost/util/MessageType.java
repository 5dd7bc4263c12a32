/*
 * Kinds of home-page message; each constant pairs the code used in HomePageMessage image URLs with
 * an integer priority.
 */
package lu.belviria.telecom.mypost.util;

public enum MessageType {
    ESPC("ESPC", 1),
    NEW_REEL("NEW_REEL", 8),
    END_MMS("END_MMS", 2);


    private final String code;
    private final int priority;

    MessageType(String str, int i) {
        this.code = str;
        this.priority = i;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getPriority() {
        return this.priority;
    }
}
