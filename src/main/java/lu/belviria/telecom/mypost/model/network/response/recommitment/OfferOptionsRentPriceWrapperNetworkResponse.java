/*
 * Mutable JSON model of a price split into three amounts: excluding tax, including tax, and VAT.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferOptionsRentPriceWrapperNetworkResponse {
    /**
     * Primitive doubles default to 0.0, so a missing key looks like a zero price, and NON_NULL
     * never drops them; the three values are not checked against each other, so 10.0 excl, 1.7 VAT
     * and 12.0 incl are stored as given.
     */
    private double priceExclTax;
    private double priceInclTax;
    private double vatAmount;

    public double getPriceExclTax() {
        return this.priceExclTax;
    }

    public double getPriceInclTax() {
        return this.priceInclTax;
    }

    public double getVatAmount() {
        return this.vatAmount;
    }

    public void setPriceExclTax(double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    public void setPriceInclTax(double priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }
}
