/*
 * Pairs a phone number with a badge count; the count stays 0 until setCount is called, and both
 * fields can be changed.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class OptionBadgeViewModel {
    private String msisdn;
    private int count;

    public OptionBadgeViewModel(String msisdn){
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
