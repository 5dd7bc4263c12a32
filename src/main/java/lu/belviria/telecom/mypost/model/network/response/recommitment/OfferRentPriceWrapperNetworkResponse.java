/*
 * Carries a rent price both as a Double and as separate integer and decimal parts held in two
 * Integer fields. The class stores the three values independently and never derives one from
 * another.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OfferRentPriceWrapperNetworkResponse {

    private Integer decimalPart;

    private Integer integerPart;

    /**
     * Null when the key is absent, and then dropped again on writing under the include rule.
     */
    private Double price;

    public Integer getDecimalPart() {
        return decimalPart;
    }

    public Integer getIntegerPart() {
        return integerPart;
    }

    public Double getPrice() {
        return price;
    }

    public void setDecimalPart(Integer decimalPart) {
        this.decimalPart = decimalPart;
    }

    public void setIntegerPart(Integer integerPart) {
        this.integerPart = integerPart;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
