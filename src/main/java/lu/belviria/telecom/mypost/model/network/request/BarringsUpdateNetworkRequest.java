package lu.belviria.telecom.mypost.model.network.request;

/**
 * Body of a barrings update: one activation value per barring, under the same keys as
 * BarringsUpdateRequest. The constructor takes them in a fixed order (gprs, roaming, incoming
 * calls, outgoing calls, outgoing premium calls, premium SMS).
 */
public class BarringsUpdateNetworkRequest {

    private String gprs;
    private String roaming;
    private String incomingCalls;
    private String outgoingCalls;
    private String outgoingPremiumCalls;
    private String smsPremium;

    public BarringsUpdateNetworkRequest(String gprs, String roaming, String incomingCalls, String outgoingCalls, String outgoingPremiumCalls, String smsPremium) {
        this.gprs = gprs;
        this.roaming = roaming;
        this.incomingCalls = incomingCalls;
        this.outgoingCalls = outgoingCalls;
        this.outgoingPremiumCalls = outgoingPremiumCalls;
        this.smsPremium = smsPremium;
    }

    public String getGprs() {
        return gprs;
    }

    public String getIncomingCalls() {
        return incomingCalls;
    }

    public String getOutgoingCalls() {
        return outgoingCalls;
    }

    public String getOutgoingPremiumCalls() {
        return outgoingPremiumCalls;
    }

    public String getRoaming() {
        return roaming;
    }

    public String getSmsPremium() {
        return smsPremium;
    }
}
