/*
 * One subscriber line: the owner's names, customer data, offer, role and agreement period, plus
 * the recommitment requests already validated for it. Jackson binds keys to setters by name and
 * ignores unknown keys. The key role is also named on the field, getter and setter, and all three
 * refer to the same property. On output, null strings and lists are omitted, while the two
 * booleans are always written.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriberWrapperNetworkResponse {
  /**
   * Both agreement dates are raw Strings, so whatever format the JSON uses passes through
   * unparsed, and comparing them needs explicit parsing.
   */
  private String agreementEffDate;
  private String agreementExpDate;
  /**
   * Read from the JSON, not worked out from agreementExpDate. If the key is missing it is false
   * even when the expiry string lies in the past.
   */
  private boolean agreementExpired;
  private String alias;
  private String customerId;
  private String customerType;
  private String firstName;
  private boolean invoiceChallenge;
  private String lastName;
  private String msisdn;
  private String offerName;
  @JsonProperty("role")
  private String role;

  /**
   * Has no initializer, so it is null, not an empty list, when the key is absent.
   */
  private List<ValidatedRecommitmentNetworkResponse> validatedRecommitmentRequests;

  public String getAgreementEffDate() {
    return agreementEffDate;
  }

  public String getAgreementExpDate() {
    return agreementExpDate;
  }

  public String getAlias() {
    return alias;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getCustomerType() {
    return customerType;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public String getOfferName() {
    return offerName;
  }

  @JsonProperty("role")
  public String getRole() {
    return role;
  }

  public List<ValidatedRecommitmentNetworkResponse> getValidatedRecommitmentRequests() {
    return validatedRecommitmentRequests;
  }

  public boolean isAgreementExpired() {
    return agreementExpired;
  }

  public boolean isInvoiceChallenge() {
    return invoiceChallenge;
  }

  public void setAgreementEffDate(String agreementEffDate) {
    this.agreementEffDate = agreementEffDate;
  }

  public void setAgreementExpDate(String agreementExpDate) {
    this.agreementExpDate = agreementExpDate;
  }

  public void setAgreementExpired(boolean agreementExpired) {
    this.agreementExpired = agreementExpired;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setCustomerType(String customerType) {
    this.customerType = customerType;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setInvoiceChallenge(boolean invoiceChallenge) {
    this.invoiceChallenge = invoiceChallenge;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  @JsonProperty("role")
  public void setRole(String role) {
    this.role = role;
  }

  public void setValidatedRecommitmentRequests(List<ValidatedRecommitmentNetworkResponse> validatedRecommitmentRequests) {
    this.validatedRecommitmentRequests = validatedRecommitmentRequests;
  }
}
