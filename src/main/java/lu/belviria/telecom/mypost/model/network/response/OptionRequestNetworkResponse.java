/*
 * Records one request to change an option on an account: who asked, for whom, which option and
 * operation, and how and when it was handled. Jackson fills each field through its setter, skips
 * unknown keys and, on output, leaves out every null field.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionRequestNetworkResponse {
  /**
   * All String fields are kept exactly as received; status and operation are not checked against
   * any fixed set of values.
   */
  private String accountId;
  private String id;
  private String operation;
  private String optionId;
  private String optionTitle;
  private String requestComment;
  private String requestedBy;
  private String requestedFor;
  /**
   * The NUMBER shape makes Jackson write this Date as a numeric timestamp in epoch milliseconds,
   * and a JSON number is read the same way. For example, 86400000 becomes one day after the epoch.
   */
  @JsonFormat(shape = JsonFormat.Shape.NUMBER, pattern = "S")
  private Date requestedOn;
  private String status;
  private String treatComment;
  private String treatedBy;
  /**
   * Uses the same numeric format as requestedOn. A missing key leaves null rather than any default
   * date.
   */
  @JsonFormat(shape = JsonFormat.Shape.NUMBER, pattern = "S")
  private Date treatedOn;

  public String getAccountId() {
    return accountId;
  }

  public String getId() {
    return id;
  }

  public String getOperation() {
    return operation;
  }

  public String getOptionId() {
    return optionId;
  }

  public String getOptionTitle() {
    return optionTitle;
  }

  public String getRequestComment() {
    return requestComment;
  }

  public String getRequestedBy() {
    return requestedBy;
  }

  public String getRequestedFor() {
    return requestedFor;
  }

  public Date getRequestedOn() {
    return requestedOn;
  }

  public String getStatus() {
    return status;
  }

  public String getTreatComment() {
    return treatComment;
  }

  public String getTreatedBy() {
    return treatedBy;
  }

  public Date getTreatedOn() {
    return treatedOn;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public void setOptionId(String optionId) {
    this.optionId = optionId;
  }

  public void setOptionTitle(String optionTitle) {
    this.optionTitle = optionTitle;
  }

  public void setRequestComment(String requestComment) {
    this.requestComment = requestComment;
  }

  public void setRequestedBy(String requestedBy) {
    this.requestedBy = requestedBy;
  }

  public void setRequestedFor(String requestedFor) {
    this.requestedFor = requestedFor;
  }

  public void setRequestedOn(Date requestedOn) {
    this.requestedOn = requestedOn;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTreatComment(String treatComment) {
    this.treatComment = treatComment;
  }

  public void setTreatedBy(String treatedBy) {
    this.treatedBy = treatedBy;
  }

  public void setTreatedOn(Date treatedOn) {
    this.treatedOn = treatedOn;
  }
}
