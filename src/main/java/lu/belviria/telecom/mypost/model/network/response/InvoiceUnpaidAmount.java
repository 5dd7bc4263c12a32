/*
 * Holds the unpaid part of an invoice as two boxed Doubles, without and with VAT. Jackson fills
 * the annotated private fields directly, and a missing key leaves null rather than 0.0.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceUnpaidAmount {
  @JsonProperty("exclVAT")
  private Double exclVAT;
  @JsonProperty("inclVAT")
  private Double inclVAT;

  public Double getExclVAT() {
    return exclVAT;
  }

  public Double getInclVAT() {
    return inclVAT;
  }
}
