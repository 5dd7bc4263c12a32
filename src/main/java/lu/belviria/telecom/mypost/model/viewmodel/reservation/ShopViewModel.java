/*
 * Maps a shop list network response into immutable view models holding a shop name and code. The
 * Companion factory reads response.getItems(), creates one view model per item in the same order,
 * and returns them in a new list.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopViewModel
{
    public static final Companion Companion = new Companion(null);
    private final String shopCode;
    private final String shopName;

    public ShopViewModel(String shopName, String shopCode)
    {
        this.shopName = shopName;
        this.shopCode = shopCode;
    }

    public final String getShopCode()
    {
        return this.shopCode;
    }

    public final String getShopName()
    {
        return this.shopName;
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

        public final List<ShopViewModel> createFromResponse(ShopListNetworkResponse response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            List destination = new ArrayList();
            Iterable<ShopNetworkResponse> items = response.getItems();
            // A null item list throws here instead of giving an empty result.
            Intrinsics.checkNotNullExpressionValue(items, "response.items");
            for (ShopNetworkResponse it : items) {
                // Arguments go in as name then code, matching the constructor's order rather than
                // the field declaration order.
                destination.add(new ShopViewModel(it.getShopName(), it.getShopCode()));
            }
            return destination;
        }
    }
}
