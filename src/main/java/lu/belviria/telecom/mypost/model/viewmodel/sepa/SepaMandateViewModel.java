/*
 * Immutable, serializable description of one SEPA mandate: code, type, sign date, status and PDF
 * availability, plus its bank account as a SepaIbanViewModel. The nested Status enum pairs each
 * state with a one-letter key; the status field itself is a plain string and is not converted
 * here.
 */
package lu.belviria.telecom.mypost.model.viewmodel.sepa;

import java.io.Serializable;

public class SepaMandateViewModel implements Serializable {

    private final String code;
    private final SepaIbanViewModel iban;
    private final boolean pdfAvailable;
    private final String signDate;
    private final String status;
    private final String type;



    public SepaMandateViewModel(String code, String type, String signDate, String status, boolean pdfAvailable,
                                SepaIbanViewModel iban) {
        this.code = code;
        this.type = type;
        this.signDate = signDate;
        this.status = status;
        this.pdfAvailable = pdfAvailable;
        this.iban = iban;
    }

    public String getCode() {
        return code;
    }

    public SepaIbanViewModel getIban() {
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
        return pdfAvailable;
    }

    public enum Status {

        ACTIVE("A"),
        INACTIVE("C"),
        WAITING("I");

        private final String key;

        Status(String key) {
            this.key = key;
        }

        /**
         * Returns the key, not the constant name, so ACTIVE.toString() gives "A" while
         * ACTIVE.name() still gives "ACTIVE".
         */
        @Override
        public String toString() {
            return key;
        }
    }
}
