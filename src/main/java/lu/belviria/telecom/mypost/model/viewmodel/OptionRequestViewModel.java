/*
 * Holds one request for an option: who asked, for whom, when, its status, and how and when it was
 * handled. The raw status string is kept as received, and the constructor converts it once into a
 * Status value. No setters exist, so the string and the enum cannot drift apart after
 * construction.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.Date;

public class OptionRequestViewModel {

    public enum Status {
        NEW("NEW"),
        VALIDATED("VALIDATED"),
        REJECTED("REJECTED"),
        /**
         * The constant name differs from its key. The constructor matches both the name
         * "STATUS_CLOSED" and the key "CLOSED".
         */
        STATUS_CLOSED("CLOSED");

        private final String key;

        Status(String key) {
            this.key = key;
        }

        /**
         * Returns the key rather than the constant name, so STATUS_CLOSED prints as CLOSED while
         * name() still gives STATUS_CLOSED.
         */
        @Override
        public String toString() {
            return this.key;
        }
    }

    private String id;

    private String requestedByMsisdn;

    private String requestedForMsisdn;

    private Date requestedOn;

    /**
     * Keeps the string passed in unchanged, even when it matched no constant and statusEnum fell
     * back to NEW.
     */
    private String status;

    private Status statusEnum;

    private String optionCode;

    private String optionTitle;

    private String requestComment;

    private String treatedByMsisdn;

    private Date treatedOn;

    private String treatComment;

    public OptionRequestViewModel(String id, String requestedByMsisdn, String requestedForMsisdn, Date requestedOn, String status, String optionCode, String optionTitle, String requestComment, String treatedByMsisdn, Date treatedOn, String treatComment) {
        this.id = id;
        this.requestedByMsisdn = requestedByMsisdn;
        this.requestedForMsisdn = requestedForMsisdn;
        this.requestedOn = requestedOn;
        this.status = status;
        this.optionCode = optionCode;
        this.optionTitle = optionTitle;
        this.requestComment = requestComment;
        this.treatedByMsisdn = treatedByMsisdn;
        this.treatedOn = treatedOn;
        this.treatComment = treatComment;

        // valueOf matches constant names exactly and is case-sensitive. A status that matches no
        // constant name is then matched against the enum keys; a null, unknown or differently
        // cased status falls back to NEW.
        try {
            statusEnum = Status.valueOf(getStatus());
        } catch (Exception ex) {
            statusEnum = Status.NEW;
            // Example: status CLOSED makes valueOf throw because no constant has that name, and
            // this loop then finds the key on STATUS_CLOSED. Status DONE matches no key and stays
            // NEW.
            for (Status candidate : Status.values()) {
                if (candidate.key.equals(getStatus())) {
                    statusEnum = candidate;
                }
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getRequestComment() {
        return requestComment;
    }

    public String getRequestedByMsisdn() {
        return requestedByMsisdn;
    }

    public String getRequestedForMsisdn() {
        return requestedForMsisdn;
    }

    public Date getRequestedOn() {
        return requestedOn;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Never null after construction, because every path through the constructor assigns a
     * constant.
     */
    public Status getStatusEnum() {
        return statusEnum;
    }

    public String getTreatComment() {
        return treatComment;
    }

    public String getTreatedByMsisdn() {
        return treatedByMsisdn;
    }

    public Date getTreatedOn() {
        return treatedOn;
    }
}
