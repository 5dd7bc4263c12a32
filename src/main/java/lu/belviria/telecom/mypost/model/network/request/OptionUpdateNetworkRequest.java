/*
 * Records who treated an option request, their comment and a status, with VALIDATED and REJECTED
 * declared as status values. The constructor prefixes the treater's number with 352 when it is
 * missing. Status stays null until setStatus is called.
 */
package lu.belviria.telecom.mypost.model.network.request;

public class OptionUpdateNetworkRequest {

    public static final String OPERATION_VALIDATED = "VALIDATED";
    public static final String OPERATION_REJECTED = "REJECTED";

    private String treatedBy;
    private String treatComment;
    private String status;

    public OptionUpdateNetworkRequest(String treatedBy, String treatComment) {
        this.treatedBy = treatedBy;
        this.treatComment = treatComment;

        // Prefix with the country code if missing
        if (!treatedBy.startsWith("352")) {
            this.treatedBy = "352" + this.treatedBy;
        }
    }

    public String getStatus() {
        return status;
    }

    public String getTreatComment() {
        return treatComment;
    }

    public String getTreatedBy() {
        return treatedBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTreatComment(String treatComment) {
        this.treatComment = treatComment;
    }

    /**
     * The setter stores the value as given, without the 352 prefix the constructor adds.
     */
    public void setTreatedBy(String treatedBy) {
        this.treatedBy = treatedBy;
    }
}
