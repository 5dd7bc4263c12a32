/*
 * Rental price of an option, with and without tax. Boxed Doubles keep a missing amount as null
 * rather than 0.0, and @JsonInclude(NON_NULL) then leaves it out on output.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentPriceNetworkResponse {
  private Double priceExclTax;
  private Double priceInclTax;

  public Double getPriceExclTax() {
    return priceExclTax;
  }

  public Double getPriceInclTax() {
    return priceInclTax;
  }

  public void setPriceExclTax(Double priceExclTax) {
    this.priceExclTax = priceExclTax;
  }

  public void setPriceInclTax(Double priceInclTax) {
    this.priceInclTax = priceInclTax;
  }
}
