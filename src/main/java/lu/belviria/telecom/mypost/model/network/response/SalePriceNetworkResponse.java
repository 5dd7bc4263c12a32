/*
 * Purchase price of an option, with the same two fields as RentPriceNetworkResponse and bound
 * under the key salePrice. Missing amounts stay null and are left out when serialized.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalePriceNetworkResponse {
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
