package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopNetworkResponse;

import unnamed.Checks;
import unnamed.ConstructorMarker;

/**
 * Read-only shop entry pairing a display name with the code stored on an order.
 */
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

        public Companion(ConstructorMarker marker)
        {
            this();
        }

        /**
         * One entry per item in response order; an empty item list gives an empty result.
         */
        public final List<ShopViewModel> createFromResponse(ShopListNetworkResponse response)
        {
            Checks.checkParameter(response, "response");
            List destination = new ArrayList();
            Iterable<ShopNetworkResponse> items = response.getItems();
            Checks.checkExpression(items, "response.items");
            for (ShopNetworkResponse it : items) {
                destination.add(new ShopViewModel(it.getShopName(), it.getShopCode()));
            }
            return destination;
        }
    }
}
