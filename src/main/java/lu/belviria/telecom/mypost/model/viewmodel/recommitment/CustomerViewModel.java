/*
 * Maps a customer response into a customer id, a certificate expiry date string and a certificate
 * status enum. fromResponse copies the two strings as they are and turns the status string into a
 * CertStatus constant by exact name.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse;

public class CustomerViewModel {

    private String certExpDate;
    private CertStatus certStatus;
    private String customerId;

    public String getCertExpDate() {

        return certExpDate;
    }

    public CertStatus getCertStatus() {

        return certStatus;
    }

    public String getCustomerId() {

        return customerId;
    }

    public void setCertExpDate(String certExpDate) {

        this.certExpDate = certExpDate;
    }

    public void setCertStatus(CertStatus certStatus) {

        this.certStatus = certStatus;
    }

    public void setCustomerId(String customerId) {

        this.customerId = customerId;
    }
    /**
     * Each constant's key equals its own name, so toString returns the same text as name(), and
     * valueOf accepts that text back.
     */
    public enum CertStatus {
        VALID("VALID"),
        REFUSED("REFUSED"),
        PENDING_VALIDATION("PENDING_VALIDATION"),
        EXPIRED("EXPIRED"),
        PENDING_EXPIRED("PENDING_EXPIRED");

        private final String key;

        CertStatus(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * valueOf throws IllegalArgumentException for a status that names no constant; case matters,
     * so "valid" fails. It throws NullPointerException for a null status. The expiry date is
     * copied as text without parsing.
     */
    public static CustomerViewModel fromResponse(final CustomerResponse response) {

        CustomerViewModel customer = new CustomerViewModel();
        customer.setCustomerId(response.getCustomerId());
        customer.setCertExpDate(response.getCertExpDate());
        customer.setCertStatus(CustomerViewModel.CertStatus.valueOf(response.getCertStatus()));

        return customer;
    }
}
