/*
 * Wraps a single nullable flag, taken from a ConsentsDisplayPermissionResponse, that tells whether
 * consents may be shown. Unlike the other view models it is not Parcelable, and the companion's
 * createFromResponse is the only mapping it provides.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentsDisplayPermissionResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentsDisplayPermissionViewModel {

    /**
     * Null when the response carried no value, so callers have to handle three states and not just
     * true or false.
     */
    private final Boolean canSeeConsents;
    public static final Companion Companion = new Companion(null);

    public ConsentsDisplayPermissionViewModel(Boolean canSeeConsents) {
        this.canSeeConsents = canSeeConsents;
    }

    public final Boolean getCanSeeConsents() {
        return this.canSeeConsents;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentsDisplayPermissionViewModel createFromResponse(ConsentsDisplayPermissionResponse consentsDisplayPermissionResponse) {
            Intrinsics.checkNotNullParameter(consentsDisplayPermissionResponse, "model");
            // The value is copied unchanged, including null, from the response's
            // getCanAccessConsents.
            return new ConsentsDisplayPermissionViewModel(consentsDisplayPermissionResponse.getCanAccessConsents());
        }
    }
}
