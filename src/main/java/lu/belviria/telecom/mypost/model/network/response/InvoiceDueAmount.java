/*
 * Holds a due amount both excluding and including VAT. It has getters only, and Jackson fills the
 * private fields through their @JsonProperty annotations.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceDueAmount {

    /**
     * Boxed, so an absent key stays null instead of 0.0.
     */
    @JsonProperty("exclVAT")
    private Double exclVAT;

    @JsonProperty("inclVAT")
    private Double inclVAT;

    public Double getExclVAT() {
        return exclVAT;
    }

    public Double getInclVAT() {
        return inclVAT;
    }
}
