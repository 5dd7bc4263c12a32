/*
 * Models a customer's id, certificate expiry date and certificate status, built from a
 * CustomerResponse. The Companion's createFrom maps the response's status string to the CertStatus
 * enum. It falls back to VALID when that string is null or names no constant. The static
 * createFrom on the outer class only delegates to it.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse;

import org.jetbrains.annotations.NotNull;

public final class CustomerModel {

    public static final Companion Companion = new Companion();

    private String customerId;
    /**
     * Stored as the raw string from the response; nothing here parses it as a date.
     */
    private String certExpDate;
    private @NotNull
    CertStatus certStatus;


    public CustomerModel(String customerId, String certExpDate, @NotNull CertStatus certStatus) {
        this.customerId = customerId;
        this.certExpDate = certExpDate;
        this.certStatus = certStatus;
    }

    public String getCertExpDate() {
        return certExpDate;
    }

    public @NotNull
    CertStatus getCertStatus() {
        return certStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCertExpDate(String certExpDate) {
        this.certExpDate = certExpDate;
    }

    public void setCertStatus(@NotNull CertStatus certStatus) {
        this.certStatus = certStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Each constant's key equals its own name, so toString returns the same text that valueOf
     * accepts.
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
     * Static shortcut so callers can write CustomerModel.createFrom without going through the
     * Companion field.
     */
    public static CustomerModel createFrom(@NotNull CustomerResponse dtoOpt) {
        return Companion.createFrom(dtoOpt);
    }

    public static final class Companion {

        public CustomerModel createFrom(@NotNull CustomerResponse dtoOpt) {
            CertStatus certStatus;
            try {
                // valueOf matches constant names exactly and is case sensitive. "EXPIRED" gives
                // EXPIRED, while "expired" or any unknown word throws IllegalArgumentException,
                // which is caught below.
                certStatus = CertStatus.valueOf(dtoOpt.getCertStatus() != null ? dtoOpt.getCertStatus() : "VALID");
            } catch (Exception e) {
                certStatus = CertStatus.VALID;
            }
            return new CustomerModel(
                    dtoOpt.getCustomerId(),
                    dtoOpt.getCertExpDate(),
                    certStatus
            );
        }

        private Companion() {
        }
    }

}
