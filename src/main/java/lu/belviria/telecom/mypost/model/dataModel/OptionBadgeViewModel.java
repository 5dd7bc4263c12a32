/*
 * Pairs an msisdn with a mutable count that starts at 0, because the constructor sets only the
 * msisdn.
 */
package lu.belviria.telecom.mypost.model.dataModel;

public class OptionBadgeViewModel {
    private int count;
    private String msisdn;

    public OptionBadgeViewModel(String msisdn) {
        this.msisdn = msisdn;
    }

    public int getCount() {
        return count;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
