package lu.belviria.telecom.mypost.model.viewmodel;

import lu.belviria.telecom.mypost.model.network.response.CheckValidityNetworkResponse;

/**
 * the check validity view model class
 */
public class CheckValidityViewModel {
    // --
    // status keys
    // --
    /**
     * the valid model key
     */
    public static final String VALID = "VALID";
    /**
     * the account model key
     */
    public static final String ACCOUNT_CHANGED = "ACCOUNT_CHANGED";
    /**
     * the customer model key
     */
    public static final String CUSTOMER_CHANGED = "CUSTOMER_CHANGED";
    /**
     * the account and customer model key
     */
    public static final String ACCOUNT_AND_CUSTOMER_CHANGED = "ACCOUNT_AND_CUSTOMER_CHANGED";
    /**
     * the failure model key
     */
    public static final String FAILURE = "FAILURE";
    // --
    // private properties
    // --
    /**
     * the status of the model
     */
    private String status;
    /**
     * if the model is valid or not
     */
    private boolean isValid;
    /*
     * reason properties
     */
    private String reasonDescription;
    private String reasonTitle;

    // == CLASS CONSTRUCTORS ==

    public CheckValidityViewModel(String status) {
        // Models built from a status alone keep isValid false and both reason texts null.
        this.status = status;
    }

    public CheckValidityViewModel(CheckValidityNetworkResponse checkValidityNetworkResponse) {
        // A null response maps to FAILURE, with isValid false and no reason texts. Otherwise the
        // status is copied as sent, without being checked against the keys above.
        if (checkValidityNetworkResponse != null) {
            this.isValid = checkValidityNetworkResponse.isValid();
            this.status = checkValidityNetworkResponse.getStatus();
            this.reasonTitle = checkValidityNetworkResponse.getReasonTitle();
            this.reasonDescription = checkValidityNetworkResponse.getReasonDescription();
        } else {
            this.status = FAILURE;
        }
    }

    // == GETTERS ==


    /**
     * @return {@link #reasonDescription}
     */
    public String getReasonDescription() {
        return reasonDescription;
    }

    /**
     * @return {@link #reasonTitle}
     */
    public String getReasonTitle() {
        return reasonTitle;
    }

    /**
     * @return {@link #status}
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return {@link #isValid}
     */
    public boolean isValid() {
        return isValid;
    }

    // == SETTERS ==

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
