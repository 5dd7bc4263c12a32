/*
 * Immutable view of one storage capacity option, made of a capacity code and the colours offered
 * for it. The nested Companion converts network responses, either one capacity or a whole list,
 * and hands each colour to ColorModel's factory, which in turn builds the promotions. One call
 * therefore converts a capacity response as a full tree. A missing colour list becomes a shared
 * empty list instead of null.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.CapacityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ColorNetworkResponse;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of CapacityNetworkResponse
 *
 * @param capacityCode  Capacity code of a device
 * @param colors        List of Colors of a device
 */
public final class CapacityModel {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    private final String capacityCode;
    private final List<ColorModel> colors;

    /**
     * Throws if colors is null; capacityCode may be null.
     */
    public CapacityModel(String capacityCode, List<ColorModel> colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.capacityCode = capacityCode;
        this.colors = colors;
    }

    public final String getCapacityCode() {
        return this.capacityCode;
    }

    public final List<ColorModel> getColors() {
        return this.colors;
    }

    /**
     * Companion class for creating model from CapacityNetworkResponse
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps each response through the single-item overload, keeping input order; an empty input
         * gives an empty, mutable ArrayList.
         */
        public final List<CapacityModel> createFromResponse(List<CapacityNetworkResponse> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<CapacityModel> arrayList = new ArrayList<>();
            for (CapacityNetworkResponse capacity : response) {
                arrayList.add(CapacityModel.Companion.createFromResponse(capacity));
            }
            return arrayList;
        }

        public final CapacityModel createFromResponse(CapacityNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            String capacityCode = response.getCapacityCode();
            List<ColorNetworkResponse> colorResponse = response.getColors();
            List<ColorModel> colors;
            if (colorResponse != null) {
                // collectionSizeOrDefault returns the list's own size here, so the array is
                // presized to one slot per colour; for example, 3 colours give capacity 3.
                colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorResponse, 10));
                for (ColorNetworkResponse color : colorResponse) {
                    colors.add(ColorModel.Companion.createFromResponse(color));
                }
            } else {
                // A null colour list becomes EmptyList.INSTANCE, a shared read-only list, which
                // keeps the constructor's non-null rule; callers cannot add to it.
                colors = EmptyList.INSTANCE;
            }
            return new CapacityModel(capacityCode, colors);
        }
    }
}
