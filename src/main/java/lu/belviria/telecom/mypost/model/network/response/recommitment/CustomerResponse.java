/*
 * Mutable JSON model of a customer: an id plus a certificate status and expiry date, all plain
 * strings that start null.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CustomerResponse {
    public static final int $stable = 8;
    /**
     * The expiry date is the raw response string with no parsing, and certStatus is a free string
     * rather than an enum, so any value the server sends is accepted.
     */
    private String certExpDate;
    private String certStatus;
    private String customerId;

    public final String getCertExpDate() {
        return this.certExpDate;
    }

    public final String getCertStatus() {
        return this.certStatus;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setCertExpDate(String certExpDate) {
        this.certExpDate = certExpDate;
    }

    public final void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
