/*
 * Top level of the consumption history response. It holds the list of communication sets, a
 * generation timestamp and a token, and reading it goes from the communication sets down to their
 * dates and values.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricWrapperNetworkResponse {

    /**
     * Mapped from communication_sets, and null if that key is missing.
     */
    @JsonProperty("communication_sets")
    public List<ConsumptionHistoricCommunicationSetsWrapperNetworkResponse> communicationSets;

    /**
     * Read from generated_at and kept as the raw string, with no date parsing.
     */
    @JsonProperty("generated_at")
    public String generatedAt;

    public String token;

    public List<ConsumptionHistoricCommunicationSetsWrapperNetworkResponse> getCommunicationSets() {
        return communicationSets;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public String getToken() {
        return token;
    }

    public void setCommunicationSets(List<ConsumptionHistoricCommunicationSetsWrapperNetworkResponse> communicationSets) {
        this.communicationSets = communicationSets;
    }

    public void setGeneratedAt(String generatedAt) {
        this.generatedAt = generatedAt;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
