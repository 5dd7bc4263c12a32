/*
 * Carries a request to add or remove an option on an account. The request is built either directly
 * through a constructor or from an AdvantagesModel via createFrom. The static createFrom forwards
 * to the single shared Companion instance. That instance reads the master user's account id and
 * number from SharedPreferenceManager and takes the option code, title and target number from the
 * model. It then sets the operation to OPERATION_ADD or OPERATION_DELETE according to the flag.
 */
package lu.belviria.telecom.mypost.model.network.request;

import androidx.annotation.NonNull;

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public final class OptionActivationNetworkRequest {

    private String accountId;
    private String optionId;
    /**
     * This is the only field annotated non-null; the constructors and setter carry the same
     * annotation, and createFrom substitutes a value when the model has none.
     */
    @NonNull
    private String optionTitle;
    private String requestedBy;
    private String requestedFor;
    private String requestComment;
    private String operation;

    public static final String UPGRADE = "UPGRADE";
    public static final String DOWNGRADE = "DOWNGRADE";

    /**
     * These are the two values createFrom writes into operation, chosen by its isAddingOption
     * flag.
     */
    public static final String OPERATION_ADD = "ADD";
    public static final String OPERATION_DELETE = "DELETE";

    /**
     * This is the single factory instance: Companion's constructor is private, so this is the only
     * one, and the static createFrom delegates to it.
     */
    public static final Companion Companion = new Companion();

    /** The operation is left null here; addOrRemoveOption sets it before the request is sent. */
    public OptionActivationNetworkRequest(String accountId, String optionId, @NonNull String optionTitle, String requestedBy, String requestedFor, String requestComment) {
        this(accountId, optionId, optionTitle, requestedBy, requestedFor, requestComment, null);
    }

    /**
     * Every argument is assigned unchanged, with no null or empty check, even on the title.
     */
    public OptionActivationNetworkRequest(String accountId, String optionId, @NonNull String optionTitle, String requestedBy, String requestedFor, String requestComment, String operation) {
        this.accountId = accountId;
        this.optionId = optionId;
        this.optionTitle = optionTitle;
        this.requestedBy = requestedBy;
        this.requestedFor = requestedFor;
        this.requestComment = requestComment;
        this.operation = operation;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getOperation() {
        return operation;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getRequestComment() {
        return requestComment;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getRequestedFor() {
        return requestedFor;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionTitle(@NonNull String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public void setRequestComment(String requestComment) {
        this.requestComment = requestComment;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRequestedFor(String requestedFor) {
        this.requestedFor = requestedFor;
    }

    @Override
    public String toString() {
        // Each value is quoted, so a null field shows as the text null inside quotes, e.g.
        // operation='null' after the six-argument constructor.
        return "OptionActivationNetworkRequest{" +
                "accountId='" + accountId + '\'' +
                ", optionId='" + optionId + '\'' +
                ", optionTitle='" + optionTitle + '\'' +
                ", requestedBy='" + requestedBy + '\'' +
                ", requestedFor='" + requestedFor + '\'' +
                ", requestComment='" + requestComment + '\'' +
                ", operation='" + operation + '\'' +
                '}';
    }

    /**
     * This static entry point lets callers skip the Companion field and gives the same result as
     * Companion.createFrom.
     */
    public static OptionActivationNetworkRequest createFrom(AdvantagesModel advantagesModel, boolean isAddingOption) {
        return Companion.createFrom(advantagesModel, isAddingOption);
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public OptionActivationNetworkRequest createFrom(@NonNull AdvantagesModel advantagesModel, boolean isAddingOption) {
            // The account comes from the stored master user, not from the model, so the model's
            // own account plays no part.
            final String accountID = SharedPreferenceManager.Companion.getInstance().getMasterUserAccountId();
            final String optionID = advantagesModel.getVasCode();

            // Falls back to the VAS code, then to an empty title
            String optionTitle = advantagesModel.getOfferName();
            // For example, with offer name null and VAS code set, the title equals the option id;
            // with both null, the title is empty while optionId stays null.
            if(optionTitle == null) {
                optionTitle = advantagesModel.getVasCode();
                if(optionTitle == null)
                    optionTitle = "";
            }

            // requestedBy is the stored master user's number and requestedFor is the model's
            // number, so the two can differ.
            final String requestedBy = SharedPreferenceManager.Companion.getInstance().getMasterUserMsisdn();
            final String requestedFor = advantagesModel.getMsisdn();

            // The comment is always empty; true maps to ADD and false to DELETE.
            return new OptionActivationNetworkRequest(accountID, optionID, optionTitle, requestedBy, requestedFor, "",
                            isAddingOption ? OPERATION_ADD : OPERATION_DELETE );
        }

    }

}
