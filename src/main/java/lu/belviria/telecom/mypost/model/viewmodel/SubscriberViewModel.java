/*
 * Flat, mutable copy of a subscriber record received from the web service, built by
 * fromNetworkResponse. That factory reads each scalar field from the response through its getters,
 * converts each nested validated recommitment entry into a ValidatedRecommitmentViewModel, and
 * stores the resulting list; the other members are plain getters and setters over the same fields.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.SubscriberWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ValidatedRecommitmentNetworkResponse;

public class SubscriberViewModel {

    private String agreementEffDate;
    private String agreementExpDate;
    private boolean agreementExpired;
    private String alias;
    private String customerId;
    private String customerType;
    private String firstName;
    private String lastName;
    private String msisdn;
    private String offerName;
    private String role;
    /**
     * Filled by fromNetworkResponse with a fresh list, empty rather than null when the response
     * carries none; a later setter call may still store null.
     */
    private List<ValidatedRecommitmentViewModel> validatedRecommitmentRequests;
    private boolean invoiceChallenge;

    /**
     * subscriberFromWS must not be null, since its getters are called directly; the returned
     * object holds its own list and recommitment objects, not the response's.
     */
    public static SubscriberViewModel fromNetworkResponse(SubscriberWrapperNetworkResponse subscriberFromWS) {

        SubscriberViewModel subscriberViewModel = new SubscriberViewModel();
        subscriberViewModel.setAgreementEffDate(subscriberFromWS.getAgreementEffDate());
        subscriberViewModel.setAgreementExpDate(subscriberFromWS.getAgreementExpDate());
        subscriberViewModel.setAgreementExpired(subscriberFromWS.isAgreementExpired());
        subscriberViewModel.setAlias(subscriberFromWS.getAlias());
        subscriberViewModel.setCustomerId(subscriberFromWS.getCustomerId());
        subscriberViewModel.setCustomerType(subscriberFromWS.getCustomerType());
        subscriberViewModel.setFirstName(subscriberFromWS.getFirstName());
        subscriberViewModel.setLastName(subscriberFromWS.getLastName());
        subscriberViewModel.setInvoiceChallenge(subscriberFromWS.isInvoiceChallenge());
        subscriberViewModel.setMsisdn(subscriberFromWS.getMsisdn());
        subscriberViewModel.setOfferName(subscriberFromWS.getOfferName());


        // A new list is created on every call so the view model never exposes the response's own
        // collection, and callers get an empty list instead of null.
        List<ValidatedRecommitmentViewModel> validatedRecommitmentViewModels = new ArrayList<>();

        // getValidatedRecommitmentRequests is read once for the null check and again for the loop;
        // a null list is skipped, leaving the list empty, while a null element inside it would
        // throw on its first getter call.
        if (subscriberFromWS.getValidatedRecommitmentRequests() != null) {

            for (ValidatedRecommitmentNetworkResponse validatedRecommitmentRequestWS : subscriberFromWS.getValidatedRecommitmentRequests()) {

                // Only the agreement effective date and request id are carried over; for example a
                // response list of three entries yields three view models in the same order.
                ValidatedRecommitmentViewModel validatedRecommitmentViewModel = new ValidatedRecommitmentViewModel();
                validatedRecommitmentViewModel.setAgreementEffDate(validatedRecommitmentRequestWS.getAgreementEffDate());
                validatedRecommitmentViewModel.setRecommitmentRequestId(validatedRecommitmentRequestWS.getRecommitmentRequestId());
                validatedRecommitmentViewModels.add(validatedRecommitmentViewModel);
            }
        }

        subscriberViewModel.setValidatedRecommitmentRequests(validatedRecommitmentViewModels);

        subscriberViewModel.setRole(subscriberFromWS.getRole());

        return subscriberViewModel;
    }

    public String getAgreementEffDate() {
        return agreementEffDate;
    }

    public String getAgreementExpDate() {
        return agreementExpDate;
    }

    public String getAlias() {
        return alias;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are visible in this object.
     */
    public List<ValidatedRecommitmentViewModel> getValidatedRecommitmentRequests() {
        return validatedRecommitmentRequests;
    }

    public boolean isAgreementExpired() {
        return agreementExpired;
    }

    public boolean isInvoiceChallenge() {
        return invoiceChallenge;
    }

    public void setAgreementEffDate(String agreementEffDate) {
        this.agreementEffDate = agreementEffDate;
    }

    public void setAgreementExpDate(String agreementExpDate) {
        this.agreementExpDate = agreementExpDate;
    }

    public void setAgreementExpired(boolean agreementExpired) {
        this.agreementExpired = agreementExpired;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Stores the given reference without copying; passing null replaces the empty list set by
     * fromNetworkResponse.
     */
    public void setValidatedRecommitmentRequests(List<ValidatedRecommitmentViewModel> validatedRecommitmentRequests) {
        this.validatedRecommitmentRequests = validatedRecommitmentRequests;
    }
}
