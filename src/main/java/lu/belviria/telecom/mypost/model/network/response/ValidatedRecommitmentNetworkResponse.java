/*
 * One validated recommitment request: its numeric id and the agreement effective date, which is
 * kept as an unparsed String. Both are filled through setters.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidatedRecommitmentNetworkResponse {
  private String agreementEffDate;
  /**
   * Primitive int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
   */
  private int recommitmentRequestId;

  public String getAgreementEffDate() {
    return agreementEffDate;
  }

  public int getRecommitmentRequestId() {
    return recommitmentRequestId;
  }

  public void setAgreementEffDate(String agreementEffDate) {
    this.agreementEffDate = agreementEffDate;
  }

  public void setRecommitmentRequestId(int recommitmentRequestId) {
    this.recommitmentRequestId = recommitmentRequestId;
  }
}
