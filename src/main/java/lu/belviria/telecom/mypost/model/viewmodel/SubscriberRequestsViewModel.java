/*
 * Mutable pair linking a subscriber number (msisdn) to a count of requests; both values are set by
 * the constructor and can be replaced later through the setters.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class SubscriberRequestsViewModel {

    private String msisdn;
    private int requestsCount;

    public SubscriberRequestsViewModel(String msisdn, int requestsCount) {
        this.msisdn = msisdn;
        this.requestsCount = requestsCount;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getRequestsCount() {
        return requestsCount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRequestsCount(int requestsCount) {
        this.requestsCount = requestsCount;
    }
}
