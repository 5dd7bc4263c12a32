/*
 * Mutable JSON wrapper whose only field is a list of contract document entries.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ContractDocumentsWrapperNetworkResponse {
    public static final int $stable = 8;
    /**
     * Null rather than an empty list when the response omits the array, so callers should guard
     * before iterating.
     */
    private List<ContractDocumentsNetworkResponse> contractDocuments;

    public final List<ContractDocumentsNetworkResponse> getContractDocuments() {
        return this.contractDocuments;
    }

    public final void setContractDocuments(List<ContractDocumentsNetworkResponse> contractDocuments) {
        this.contractDocuments = contractDocuments;
    }
}
