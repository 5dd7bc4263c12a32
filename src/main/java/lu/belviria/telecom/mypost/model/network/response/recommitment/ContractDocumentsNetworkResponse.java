/*
 * Mutable JSON model of one contract entry: a date string, a document id and a nested
 * AffiliatedDocumentItemsNetworkResponse that carries the related document ids.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ContractDocumentsNetworkResponse {
    public static final int $stable = 8;
    /**
     * Stays null when the response has no affiliated documents, so callers must check it before
     * reading the nested ids.
     */
    private AffiliatedDocumentItemsNetworkResponse affiliatedDocuments;
    /**
     * Held as the raw string from the response; no date parsing or format check happens here.
     */
    private String contractDate;
    private String contractDocId;

    public final AffiliatedDocumentItemsNetworkResponse getAffiliatedDocuments() {
        return this.affiliatedDocuments;
    }

    public final String getContractDate() {
        return this.contractDate;
    }

    public final String getContractDocId() {
        return this.contractDocId;
    }

    public final void setAffiliatedDocuments(AffiliatedDocumentItemsNetworkResponse affiliatedDocumentItemsNetworkResponse) {
        this.affiliatedDocuments = affiliatedDocumentItemsNetworkResponse;
    }

    public final void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public final void setContractDocId(String contractDocId) {
        this.contractDocId = contractDocId;
    }
}
