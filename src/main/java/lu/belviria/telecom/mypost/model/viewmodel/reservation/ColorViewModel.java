/*
 * Turns network color entries into view models that hold a color code, a device UUID and the
 * color's promotions. The list form of createFromResponse converts entries in input order, and the
 * single form builds the promotions through PromotionViewModel.Companion before calling the
 * constructor. The promotion list is required to be non-null at each step, while the color code
 * and device UUID may be null.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ColorNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.PromotionNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorViewModel {

    public static final Companion Companion = new Companion(null);

    private final String colorCode;
    private final String deviceUuid;
    private final List<PromotionViewModel> promotions;

    public ColorViewModel(String colorCode, String deviceUuid, List<PromotionViewModel> promotions)
    {
        // Rejects a null promotion list, so getPromotions never returns null for a constructed
        // instance.
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.colorCode = colorCode;
        this.deviceUuid = deviceUuid;
        this.promotions = promotions;
    }

    public final String getColorCode()
    {
        return this.colorCode;
    }

    public final String getDeviceUuid()
    {
        return this.deviceUuid;
    }

    public final List<PromotionViewModel> getPromotions()
    {
        return this.promotions;
    }

    public static final class Companion {

        /**
         * Throws on a null input list; otherwise returns a new list of the same length and order,
         * empty for empty input.
         */
        public final List<ColorViewModel> createFromResponse(List<? extends ColorNetworkResponse> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<ColorViewModel> list = new ArrayList<>();
            for (ColorNetworkResponse item : response) {
                list.add(ColorViewModel.Companion.createFromResponse(item));
            }
            return list;
        }

        public final ColorViewModel createFromResponse(ColorNetworkResponse response) {
            // Fails fast on a null element, so a list containing null stops the whole conversion.
            Intrinsics.checkNotNullParameter(response, "response");
            String colorCode = response.getColorCode();
            String deviceUuid = response.getDeviceUuid();
            PromotionViewModel.Companion promotionCompanion = PromotionViewModel.Companion;
            List<PromotionNetworkResponse> promotions = response.getPromotions();
            // A color without promotions must come as an empty list; null here throws before any
            // promotion is converted.
            Intrinsics.checkNotNullExpressionValue(promotions, "response.promotions");
            List<PromotionViewModel> promotionViewModels = promotionCompanion.createFromResponse(promotions);

            // Both codes are passed through unchecked, so either may be null in the result.
            return new ColorViewModel(colorCode, deviceUuid, promotionViewModels);
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
