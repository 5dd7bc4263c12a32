/*
 * Mutable JSON model holding five document identifiers as plain strings, each with its own getter
 * and setter. Every field starts null and stays null for any identifier the response leaves out.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown properties are ignored on read, and null identifiers are dropped from written JSON, so
 * an unset id never appears as an explicit null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AffiliatedDocumentItemsNetworkResponse {
    public static final int $stable = 8;
    private String cgvDocId;
    private String invoiceDocId;
    private String orderDocId;
    private String personalDataDocId;
    private String stcDocId;

    public final String getCgvDocId() {
        return this.cgvDocId;
    }

    public final String getInvoiceDocId() {
        return this.invoiceDocId;
    }

    public final String getOrderDocId() {
        return this.orderDocId;
    }

    public final String getPersonalDataDocId() {
        return this.personalDataDocId;
    }

    public final String getStcDocId() {
        return this.stcDocId;
    }

    public final void setCgvDocId(String cgvDocId) {
        this.cgvDocId = cgvDocId;
    }

    public final void setInvoiceDocId(String invoiceDocId) {
        this.invoiceDocId = invoiceDocId;
    }

    public final void setOrderDocId(String orderDocId) {
        this.orderDocId = orderDocId;
    }

    public final void setPersonalDataDocId(String personalDataDocId) {
        this.personalDataDocId = personalDataDocId;
    }

    public final void setStcDocId(String stcDocId) {
        this.stcDocId = stcDocId;
    }
}
