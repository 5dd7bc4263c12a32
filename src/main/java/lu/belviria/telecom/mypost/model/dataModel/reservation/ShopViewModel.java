/*
 * Immutable name-and-code pair for one shop. A Companion turns every item of a
 * ShopListNetworkResponse into one of these, in the response's order, and the static
 * createFromResponse on the outer class forwards to it.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of ShopNetworkResponse
 *
 * @param shopName Shop name
 * @param shopCode Shop code
 */
public final class ShopViewModel {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    private final String shopName;
    private final String shopCode;

    /**
     * Neither value is checked, so a shop may carry a null name or code.
     */
    public ShopViewModel(String shopName, String shopCode) {
        this.shopName = shopName;
        this.shopCode = shopCode;
    }

    public final String getShopCode() {
        return this.shopCode;
    }

    public final String getShopName() {
        return this.shopName;
    }

    /**
     * Companion class for creating model from ShopListNetworkResponse
     */
    public static List<ShopViewModel> createFromResponse(ShopListNetworkResponse response) {
        // Lets callers skip the Companion field.
        return Companion.createFromResponse(response);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<ShopViewModel> createFromResponse(ShopListNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<ShopViewModel> shops = new ArrayList<>();
            // Each item maps to one model with its name and code copied unchanged; an empty item
            // list gives an empty, mutable list.
            for (ShopNetworkResponse shop : response.getItems()) {
                shops.add(new ShopViewModel(shop.getShopName(), shop.getShopCode()));
            }
            return shops;
        }
    }
}
