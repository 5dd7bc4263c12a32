package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * Body that submits or cancels a recommitment draft; action is "SUBMIT" or "CANCEL".
 */
public class SubmitOrCancelRequest {

    private String action;

    public SubmitOrCancelRequest(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
