/*
 * Turns network capacity entries into view models, each pairing a capacity code with its list of
 * color view models. The list form of createFromResponse maps entries one by one in input order,
 * and the single form delegates the nested color conversion to ColorViewModel.Companion. Null
 * inputs and null color lists are rejected with an exception rather than being turned into empty
 * values.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.CapacityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ColorNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapacityViewModel {

    public static final Companion Companion = new Companion(null);

    private final String capacityCode;
    private final List<ColorViewModel> colors;

    public CapacityViewModel(String capacityCode, List<ColorViewModel> colors)
    {
        // Rejects a null color list at construction, so getColors never returns null; the capacity
        // code may still be null.
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.capacityCode = capacityCode;
        this.colors = colors;
    }

    public final String getCapacityCode()
    {
        return this.capacityCode;
    }

    public final List<ColorViewModel> getColors()
    {
        return this.colors;
    }

    public static final class Companion {

        /**
         * Builds a new list in input order, one entry per response; an empty input gives an empty
         * list.
         */
        public final List<CapacityViewModel> createFromResponse(List<? extends CapacityNetworkResponse> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<CapacityViewModel> list = new ArrayList<>();
            for (CapacityNetworkResponse item : response) {
                // Goes through the shared Companion instance to reuse the single-entry conversion
                // below.
                list.add(CapacityViewModel.Companion.createFromResponse(item));
            }
            return list;
        }

        public final CapacityViewModel createFromResponse(CapacityNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            String capacityCode = response.getCapacityCode();
            ColorViewModel.Companion colorCompanion = ColorViewModel.Companion;
            List<ColorNetworkResponse> colors = response.getColors();
            // Throws if the response has no color list, so a capacity with no colors must arrive
            // as an empty list rather than null.
            Intrinsics.checkNotNullExpressionValue(colors, "response.colors");
            // Delegates the nested conversion, which in turn converts each color's promotions.
            List<ColorViewModel> colorViewModels = colorCompanion.createFromResponse(colors);
            return new CapacityViewModel(capacityCode, colorViewModels);
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
