/*
 * Immutable pair of a promotion type and its description, built from a PromotionNetworkResponse by
 * the Companion. ColorModel uses it to convert each promotion of a colour.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import lu.belviria.telecom.mypost.model.network.response.reservation.PromotionNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of PromotionNetworkResponse
 *
 * @param promotionType Promotion type
 * @param description   Promotion description
 */
public final class PromotionModel {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private final String promotionType;
    private final String description;

    /**
     * Neither argument is checked, so a promotion may carry a null type or description.
     */
    public PromotionModel(String promotionType, String description) {
        this.promotionType = promotionType;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPromotionType() {
        return this.promotionType;
    }

    /**
     * Companion class for creating model from PromotionNetworkResponse
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PromotionModel createFromResponse(PromotionNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            // Both values are copied unchanged; only the response itself must be non-null, or
            // checkNotNullParameter throws.
            return new PromotionModel(
                    response.getPromotionType(),
                    response.getDescription());
        }
    }
}
