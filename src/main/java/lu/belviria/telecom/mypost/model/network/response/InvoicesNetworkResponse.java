/*
 * Top-level invoice list response: the account and customer ids plus the InvoiceNetworkResponse
 * entries. Each is bound by Jackson through the field's @JsonProperty name, since there are no
 * setters.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoicesNetworkResponse {
  @JsonProperty("accountId")
  private String accountId;
  @JsonProperty("customerId")
  private String customerId;
  /**
   * Stays null, not empty, when the invoices key is absent, so callers must check for null before
   * iterating.
   */
  @JsonProperty("invoices")
  private List<InvoiceNetworkResponse> invoices;

  public String getAccountId() {
    return accountId;
  }

  public String getCustomerId() {
    return customerId;
  }

  public List<InvoiceNetworkResponse> getInvoices() {
    return invoices;
  }
}
