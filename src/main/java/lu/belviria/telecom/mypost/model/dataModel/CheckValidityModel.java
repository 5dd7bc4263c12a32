/*
 * Carries the result of a validity check: a validity flag, a status and optional reason texts,
 * converted from a network response. The status enum's toString returns its wire key, which
 * matches the constant name for every status except BOTH_CHANGED, whose key is
 * ACCOUNT_AND_CUSTOMER_CHANGED. The converter uses that key to map the longer wire text back to
 * its constant and falls back to VALID when it cannot.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import lu.belviria.telecom.mypost.model.network.response.CheckValidityNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckValidityModel {
    public static final Companion Companion = new Companion(null);
    private boolean isValid;
    private Status status;
    private String  reasonTitle;
    private String  reasonDescription;

    /**
     * status must be non-null; both reason texts may be null.
     */
    public CheckValidityModel(boolean isValid, Status status, String reasonTitle, String reasonDescription) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.isValid = isValid;
        this.status = status;
        this.reasonTitle = reasonTitle;
        this.reasonDescription = reasonDescription;
    }

    public final String getReasonDescription() {
        return this.reasonDescription;
    }

    public final String getReasonTitle() {
        return this.reasonTitle;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public final void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public final void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public final void setStatus(Status status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public enum Status {
        CUSTOMER_CHANGED("CUSTOMER_CHANGED"),
        VALID("VALID"),
        BOTH_CHANGED("ACCOUNT_AND_CUSTOMER_CHANGED"),
        ACCOUNT_CHANGED("ACCOUNT_CHANGED");
        
        private final String key;

        private Status(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    public static CheckValidityModel createFrom(CheckValidityNetworkResponse checkValidityNetworkResponse) {
        return Companion.createFrom(checkValidityNetworkResponse);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * A null response is rejected; the status is resolved first, then the validity flag.
         */
        public final CheckValidityModel createFrom(CheckValidityNetworkResponse checkValidityNetworkResponse) {
            Status status;
            Intrinsics.checkNotNullParameter(checkValidityNetworkResponse, "dto");
            try {
                String rawStatus = checkValidityNetworkResponse.getStatus();
                if (rawStatus == null) {
                    // A null status is read as VALID; toString gives the key "VALID", which is
                    // also the constant name, so the lookup succeeds.
                    rawStatus = String.valueOf(Status.VALID);
                }
                // valueOf matches constant names, so the key ACCOUNT_AND_CUSTOMER_CHANGED is first
                // swapped for the name BOTH_CHANGED; texts such as ACCOUNT_CHANGED are looked up
                // unchanged.
                status = Status.valueOf(rawStatus.equals(Status.BOTH_CHANGED.toString()) ? Status.BOTH_CHANGED.name() : rawStatus);
            } catch (Exception e) {
                // Unknown text, including lower-case forms such as "valid", ends here as VALID.
                status = Status.VALID;
            }
            Boolean isValid = checkValidityNetworkResponse.isValid();
            // A missing isValid flag counts as true, so a response with neither status nor flag
            // becomes a valid model with VALID status.
            return new CheckValidityModel(isValid != null ? isValid.booleanValue() : true, status, checkValidityNetworkResponse.getReasonTitle(), checkValidityNetworkResponse.getReasonDescription());
        }
    }
}
