package lu.belviria.telecom.mypost.model.network.request.sepa;

/**
 * Request body for submitting a SEPA mandate: the account IBAN and the name of its holder.
 */
public class SubmitSepaMandateNetworkRequest {

    private String iban;

    private String holderName;

    /**
     * SubmitSepaMandateNetworkRequest Constructor
     *
     * @param iban       IBAN
     * @param holderName Holder Name
     */
    public SubmitSepaMandateNetworkRequest(String iban, String holderName) {
        // Both values are stored as passed; this class does no IBAN format or checksum validation.
        this.iban = iban;
        this.holderName = holderName;
    }

    /**
     * Get Holder Name
     *
     * @return Holder Name
     */
    public String getHolderName() {
        return holderName;
    }

    /**
     * Get IBAN
     *
     * @return IBAN
     */
    public String getIban() {
        return iban;
    }

    /**
     * Set Holder name
     *
     * @param holderName Holder name
     */
    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * Set IBAN
     *
     * @param iban IBAN
     */
    public void setIban(String iban) {
        this.iban = iban;
    }
}
