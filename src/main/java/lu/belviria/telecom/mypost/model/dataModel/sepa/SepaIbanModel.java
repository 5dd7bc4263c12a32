/*
 * Holds one bank-account entry of a SEPA mandate as four immutable strings that are set once by
 * the constructor and read through getters.
 */
package lu.belviria.telecom.mypost.model.dataModel.sepa;

import java.io.Serializable;

public final class SepaIbanModel implements Serializable {

    public static final int $stable = 0;

    private final String bankName;
    private final String bic;
    private final String holderName;
    private final String iban;

    /**
     * The parameters come in bic, iban, holderName, bankName order rather than field order, so
     * positional callers must pass them in that sequence.
     */
    public SepaIbanModel(String bic, String iban, String holderName, String bankName) {
        this.bankName = bankName;
        this.bic = bic;
        this.holderName = holderName;
        this.iban = iban;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBic() {
        return bic;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getIban() {
        return iban;
    }

}
