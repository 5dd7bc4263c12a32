/*
 * Top-level result for consumption history: a list of communication sets plus a token and a
 * generation time, both kept as strings.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

public class ConsumptionHistoricViewModel {

    public List<ConsumptionHistoricCommunicationSetsViewModel> communicationSets;
    public String generatedAt;
    public String token;

    /**
     * The token is the second parameter but the last field; generatedAt is stored as text and
     * never parsed here.
     */
    public ConsumptionHistoricViewModel(List<ConsumptionHistoricCommunicationSetsViewModel> communicationSets, String token, String generatedAt) {
        this.communicationSets = communicationSets;
        this.token = token;
        this.generatedAt = generatedAt;
    }

    public List<ConsumptionHistoricCommunicationSetsViewModel> getCommunicationSets() {
        return communicationSets;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public String getToken() {
        return token;
    }

    public void setCommunicationSets(List<ConsumptionHistoricCommunicationSetsViewModel> communicationSets) {
        this.communicationSets = communicationSets;
    }

    public void setGeneratedAt(String generatedAt) {
        this.generatedAt = generatedAt;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
