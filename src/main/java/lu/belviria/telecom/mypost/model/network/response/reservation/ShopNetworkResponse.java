/*
 * Jackson bean pairing a shop code with its display name; unknown keys are skipped and null fields
 * are left out on write.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One shop where a reservation can be picked up.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShopNetworkResponse {

    /**
     * Plain text; nothing here checks it against any list of shops.
     */
    private String shopCode;
    private String shopName;

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
