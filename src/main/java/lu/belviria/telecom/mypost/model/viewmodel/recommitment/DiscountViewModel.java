/*
 * Holds one discount: an amount, a code, and a title key and a text key. The amount is typed as
 * Number, so any numeric subclass fits, and readers must choose a conversion such as
 * doubleValue().
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class DiscountViewModel {

    private Number amount;
    private String code;
    private String textKey;
    private String titleKey;

    public DiscountViewModel() {
    }

    /**
     * The order is titleKey then textKey. Both are Strings, so the compiler cannot catch them
     * being passed the other way round.
     */
    public DiscountViewModel(Number amount, String code, String titleKey, String textKey) {
        this.amount = amount;
        this.code = code;
        this.titleKey = titleKey;
        this.textKey = textKey;
    }

    public Number getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getTextKey() {
        return textKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }
}
