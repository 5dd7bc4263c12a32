/*
 * Holds one SEPA mandate: its code, type, sign date, status, PDF flag and at most one bank-account
 * entry, all fixed at construction and exposed through getters.
 */
package lu.belviria.telecom.mypost.model.dataModel.sepa;

import java.io.Serializable;

public final class SepaMandateModel implements Serializable {

    /**
     * Each constant carries a one-letter key, and toString returns that key rather than the
     * constant name, so ACTIVE prints as "A".
     */
    public enum Status {
        ACTIVE("A"), INACTIVE("C"), WAITING("I");

        private final String key;

        Status(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    public static final int $stable = 0;

    private final String code;
    private final SepaIbanModel iban;
    private final boolean isPdfAvailable;
    private final String signDate;
    /**
     * The status is kept as a plain string rather than a Status, so it holds whatever the caller
     * passed and is not limited to the three keys.
     */
    private final String status;
    private final String type;

    public SepaMandateModel(
            String code,
            String type,
            String signDate,
            String status,
            boolean isPdfAvailable,
            SepaIbanModel iban
    ) {
        this.code = code;
        this.type = type;
        this.signDate = signDate;
        this.status = status;
        this.isPdfAvailable = isPdfAvailable;
        this.iban = iban;
    }

    public String getCode() {
        return code;
    }

    public SepaIbanModel getIban() {
        return iban;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isPdfAvailable() {
        return isPdfAvailable;
    }
}
