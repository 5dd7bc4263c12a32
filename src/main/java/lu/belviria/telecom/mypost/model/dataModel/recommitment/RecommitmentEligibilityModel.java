/*
 * Turns an eligibility network response into an immutable pair of an eligible flag and a Reason.
 * The static createFromResponse hands the work to the shared Companion instance. The Companion
 * resolves the reason by name and falls back to a reason derived from the flag, and it and the
 * constructor both reject null arguments.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommitmentEligibilityModel {
    public static final int $stable = 0;

    public static final RecommitmentEligibilityModel.Companion Companion = new RecommitmentEligibilityModel.Companion((DefaultConstructorMarker) null);
    private final boolean eligible;
    private final RecommitmentEligibilityModel.Reason reason;

    public RecommitmentEligibilityModel(boolean eligible, RecommitmentEligibilityModel.Reason reason) {
        // Throws before any field is set when reason is null, so getReason never returns null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.eligible = eligible;
        this.reason = reason;
    }

    public static final RecommitmentEligibilityModel createFromResponse(RecommitmentEligibilityNetworkResponse response) {
        return Companion.createFromResponse(response);
    }

    public final boolean getEligible() {
        return this.eligible;
    }

    public final RecommitmentEligibilityModel.Reason getReason() {
        return this.reason;
    }

    /**
     * The companion resolves these by valueOf, so a response string must match a name exactly,
     * including case.
     */
    public static enum Reason {
        ELIGIBLE,
        ELIGIBLE_FORBIDDEN,
        NOT_ELIGIBLE_ON_MYPOST,
        NOT_ELIGIBLE
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final RecommitmentEligibilityModel createFromResponse(RecommitmentEligibilityNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            RecommitmentEligibilityModel.Reason reason;
            try {
                String reasonName = response.getReason();
                if (reasonName == null) {
                    // Without an explicit reason, derive it from the eligibility flag
                    if (Intrinsics.areEqual(response.getEligible(), Boolean.TRUE)) {
                        reasonName = "ELIGIBLE";
                    } else {
                        reasonName = "NOT_ELIGIBLE";
                    }
                }

                // valueOf throws for any name outside the four constants, for example "eligible"
                // in lower case, and the catch then picks a reason from the flag.
                reason = RecommitmentEligibilityModel.Reason.valueOf(reasonName);
            } catch (Exception e) {
                // A null flag is not Boolean.TRUE, so a missing flag together with an unknown
                // reason gives NOT_ELIGIBLE.
                reason = Intrinsics.areEqual(response.getEligible(), Boolean.TRUE)
                        ? RecommitmentEligibilityModel.Reason.ELIGIBLE
                        : RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE;
            }

            Boolean eligibleValue = response.getEligible();
            // The flag is read separately from the reason and the two are never reconciled. For
            // example, eligible=false with reason "ELIGIBLE" yields getEligible() false and
            // getReason() ELIGIBLE.
            boolean isEligible = eligibleValue != null ? eligibleValue.booleanValue() : false;

            return new RecommitmentEligibilityModel(isEligible, reason);
        }
    }
}
