/*
 * Holds the fields of a mobile invoice challenge request. The four-argument constructor fills the
 * number, customer, account and invoice, and there are no setters. The contract type is fixed at
 * MOBILE, so every instance reports that value.
 */
package lu.belviria.telecom.mypost.model.network.request;

public class InvoiceChallengeNetworkRequest {
    private String msisdn;
    private String customer_id;
    private String contract_type = "MOBILE";
    private String account_id;
    private String invoice_number;

    public InvoiceChallengeNetworkRequest(String msisdn, String customer_id, String account_id, String invoice_number) {
        this.msisdn = msisdn;
        this.customer_id = customer_id;
        this.account_id = account_id;
        this.invoice_number = invoice_number;
    }

    /**
     * This constructor leaves every field except contract_type null, and no setter can fill them
     * later.
     */
    public InvoiceChallengeNetworkRequest() {
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
