/*
 * Enumerates barring kinds, each with the wire code used to find it. fromString walks the
 * constants in declaration order and returns the first whose code equals the input ignoring case,
 * so "GPRS" or "gprs" gives GPRS and "none" gives NONE. Null or unmatched input returns null, not
 * NONE, so callers must handle null.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum BarringsCode {
    NONE("NONE"),
    GPRS("gprs"),
    ROAMING("roaming"),
    INCOMING_CALLS("incomingCalls"),
    OUTGOING_CALLS("outgoingCalls"),
    OUTGOING_PREMIUM_CALLS("outgoingPremiumCalls"),
    SMS_PREMIUM("smsPremium");

    public static final Companion Companion = new Companion(null);
    private final String code;

    private BarringsCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static BarringsCode fromString(String value) {
        return Companion.fromString(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final BarringsCode fromString(String value) {
            if (value != null) {
                for (BarringsCode barringsCode : BarringsCode.values()) {
                    if (StringsKt.equals(barringsCode.getCode(), value, true)) {
                        return barringsCode;
                    }
                }
            }
            return null;
        }
    }
}
