package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.CapacityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ColorNetworkResponse;

import unnamed.it0;
import unnamed.sz;

/**
 * One capacity code and its colours, built from the network response.
 */
public final class CapacityViewModel {

    public static final Companion Companion = new Companion(null);

    private final String capacityCode;
    private final List<ColorViewModel> colors;

    public CapacityViewModel(String capacityCode, List<ColorViewModel> colors)
    {
        it0.e(colors, "colors");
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
         * Maps items in input order; an empty list gives an empty list.
         */
        public final List<CapacityViewModel> createFromResponse(List<? extends CapacityNetworkResponse> response) {
            it0.e(response, "response");
            List<CapacityViewModel> list = new ArrayList<>();
            for (CapacityNetworkResponse item : response) {
                list.add(CapacityViewModel.Companion.createFromResponse(item));
            }
            return list;
        }

        public final CapacityViewModel createFromResponse(CapacityNetworkResponse response) {
            it0.e(response, "response");
            String capacityCode = response.getCapacityCode();
            ColorViewModel.Companion colorCompanion = ColorViewModel.Companion;
            // Each colour, and through ColorViewModel each of its promotions, is mapped here, so
            // one call converts the whole nested tree.
            List<ColorNetworkResponse> colors = response.getColors();
            it0.d(colors, "response.colors");
            List<ColorViewModel> colorViewModels = colorCompanion.createFromResponse(colors);
            return new CapacityViewModel(capacityCode, colorViewModels);
        }

        private Companion() {}

        public Companion(sz marker) {
            this();
        }
    }
}
