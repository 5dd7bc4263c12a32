/*
 * Holds a price as a number, together with its integer and decimal parts as text; the three values
 * are stored independently of one another.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PriceNetworkResponse {

    /**
     * Declared as Number, so the concrete class Jackson creates depends on the JSON token: by
     * default an Integer for 12 and a Double for 12.5. Read it with methods such as doubleValue
     * rather than casting.
     */
    private Number price;

    private String integerPart;

    private String decimalPart;

    public PriceNetworkResponse() {
    }

    public PriceNetworkResponse(Number price, String integerPart, String decimalPart) {
        this.price = price;
        this.integerPart = integerPart;
        this.decimalPart = decimalPart;
    }

    public String getDecimalPart() {
        return decimalPart;
    }

    public String getIntegerPart() {
        return integerPart;
    }

    public Number getPrice() {
        return price;
    }

    public void setDecimalPart(String decimalPart) {
        this.decimalPart = decimalPart;
    }

    public void setIntegerPart(String integerPart) {
        this.integerPart = integerPart;
    }

    public void setPrice(Number price) {
        this.price = price;
    }
}
