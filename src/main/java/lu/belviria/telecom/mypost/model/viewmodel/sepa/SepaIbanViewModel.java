/*
 * Immutable, serializable holder for one bank account of a SEPA mandate: BIC, IBAN, holder name
 * and bank name, set once and read through getters.
 */
package lu.belviria.telecom.mypost.model.viewmodel.sepa;

import java.io.Serializable;

public class SepaIbanViewModel implements Serializable{

    private final String bankName;
    private final String bic;
    private final String holderName;
    private final String iban;

    /**
     * Parameter order is bic, iban, holderName, bankName, which callers must follow.
     */
    public SepaIbanViewModel(String bic, String iban, String holderName, String bankName) {
        this.bic = bic;
        this.iban = iban;
        this.holderName = holderName;
        this.bankName = bankName;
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
