/*
 * Holds one invoice as read from JSON by Jackson. The class has no setters, so each field is
 * filled straight from the key named in its @JsonProperty annotation and read back only through
 * the getters. Amounts sit in nested InvoiceDueAmount and InvoiceUnpaidAmount objects. Both dates
 * are parsed by MultiDateDeserializer instead of Jackson's built-in Date handling.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import lu.belviria.telecom.mypost.util.MultiDateDeserializer;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceNetworkResponse {
  @JsonProperty("date")
  @JsonDeserialize(using = MultiDateDeserializer.class)
  private Date date;
  @JsonProperty("dueAmount")
  private InvoiceDueAmount dueAmount;
  @JsonDeserialize(using = MultiDateDeserializer.class)
  private Date dueDate;
  @JsonProperty("id")
  private String id;
  @JsonProperty("number")
  private String number;
  /**
   * Primitive flags stay false when their key is absent, so a missing flag reads the same as an
   * explicit false.
   */
  @JsonProperty("pdfAvailable")
  private boolean pdfAvailable;
  @JsonProperty("pdfDetailsAvailable")
  private boolean pdfDetailsAvailable;
  @JsonProperty("status")
  private String status;
  @JsonProperty("statusDescription")
  private String statusDescription;
  @JsonProperty("statusDetails")
  private String statusDetails;
  @JsonProperty("unpaidAmount")
  private InvoiceUnpaidAmount unpaidAmount;

  public Date getDate() {
    return date;
  }

  public InvoiceDueAmount getDueAmount() {
    return dueAmount;
  }

  public Date getDueDate() {
    return dueDate;
  }

  public String getId() {
    return id;
  }

  public String getNumber() {
    return number;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusDescription() {
    return statusDescription;
  }

  public String getStatusDetails() {
    return statusDetails;
  }

  public InvoiceUnpaidAmount getUnpaidAmount() {
    return unpaidAmount;
  }

  public boolean isPdfAvailable() {
    return pdfAvailable;
  }

  public boolean isPdfDetailsAvailable() {
    return pdfDetailsAvailable;
  }
}
