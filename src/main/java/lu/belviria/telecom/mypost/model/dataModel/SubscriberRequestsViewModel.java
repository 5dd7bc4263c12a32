/*
 * Pairs a subscriber's msisdn with a count of requests; both are stored as given and can be
 * replaced through setters, with no check on the count's range.
 */
package lu.belviria.telecom.mypost.model.dataModel;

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
