/*
 * Immutable view of one colour variant, holding its colour code, the UUID of the matching device
 * and the promotions attached to it. The Companion copies the two strings as they are and converts
 * every promotion through PromotionModel's factory, keeping their order. CapacityModel calls this
 * factory once for each colour it converts.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ColorNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.PromotionNetworkResponse;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of ColorNetworkResponse
 *
 * @param colorCode     Color code
 * @param deviceUuid    UUID of a Device
 * @param promotions    List of PromotionModel
 */
public final class ColorModel {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    private final String colorCode;
    private final String deviceUuid;
    private final List<PromotionModel> promotions;

    public ColorModel(String colorCode, String deviceUuid, List<PromotionModel> promotions) {
        // Throws when promotions is null; colorCode and deviceUuid may be null.
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.colorCode = colorCode;
        this.deviceUuid = deviceUuid;
        this.promotions = promotions;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getDeviceUuid() {
        return this.deviceUuid;
    }

    public final List<PromotionModel> getPromotions() {
        return this.promotions;
    }

    /**
     * Companion class for creating model from ColorNetworkResponse
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ColorModel createFromResponse(ColorNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            String colorCode = response.getColorCode();
            String deviceUuid = response.getDeviceUuid();
            List<PromotionNetworkResponse> promotionResponse = response.getPromotions();
            List<PromotionModel> promotions;
            if (promotionResponse != null) {
                // Presized to the promotion count, because collectionSizeOrDefault returns a
                // collection's size and falls back to 10 only for non-collections.
                promotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionResponse, 10));
                for (PromotionNetworkResponse promotion : promotionResponse) {
                    promotions.add(PromotionModel.Companion.createFromResponse(promotion));
                }
            } else {
                // A response without promotions yields the shared read-only EmptyList, so the
                // constructor's non-null check passes.
                promotions = EmptyList.INSTANCE;
            }
            return new ColorModel(colorCode, deviceUuid, promotions);
        }
    }
}
