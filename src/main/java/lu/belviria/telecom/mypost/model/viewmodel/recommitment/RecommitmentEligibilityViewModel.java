package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

/**
 * Whether the line may recommit, with the id it refers to and the server's reason. The no-argument
 * constructor leaves it not eligible, with id 0 and no reason.
 */
public class RecommitmentEligibilityViewModel {

    private long id;
    private boolean eligible;
    private String reason;

    public RecommitmentEligibilityViewModel() {
    }

    public RecommitmentEligibilityViewModel(long id, boolean eligible, String reason) {
        this.id = id;
        this.eligible = eligible;
        this.reason = reason;
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }
}
