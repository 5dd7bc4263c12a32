/*
 * Mutable holder for a discount: an amount typed as Number, a code, and a title key and a text
 * key. Both constructors are public, and the no-argument one leaves every field null.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class DiscountViewModel {

    /**
     * Typed as Number, so any numeric subtype fits. Reading it with a method such as doubleValue
     * throws NullPointerException if the amount was never set.
     */
    private Number amount;
    private String code;
    private String titleKey;
    private String textKey;

    public DiscountViewModel() {
    }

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
