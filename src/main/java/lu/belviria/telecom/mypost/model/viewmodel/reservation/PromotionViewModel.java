/*
 * Converts promotion network responses into immutable view models carrying a promotion type and a
 * description. The list overload builds the result by calling the single-item overload on each
 * element in order, so both paths map fields the same way; nothing is filtered or reordered.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.PromotionNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionViewModel
{
    public static final Companion Companion = new Companion(null);
    private final String description;
    private final String promotionType;

    public PromotionViewModel(String promotionType, String description)
    {
        this.promotionType = promotionType;
        this.description = description;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final String getPromotionType()
    {
        return this.promotionType;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public final List<PromotionViewModel> createFromResponse(List<? extends PromotionNetworkResponse> response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            List destination = new ArrayList();
            // A null element reaches the single-item overload, whose parameter check throws
            // NullPointerException and stops the whole list.
            for (PromotionNetworkResponse it : response) {
                destination.add(Companion.createFromResponse(it));
            }
            return destination;
        }

        public final PromotionViewModel createFromResponse(PromotionNetworkResponse response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            // Both fields are copied as they are, so nulls from the response pass through
            // unchanged.
            return new PromotionViewModel(response.getPromotionType(), response.getDescription());
        }
    }
}
