package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

/**
 * Nothing keeps integerPart and decimalPart in step with price. Each setter changes only its own
 * field, so after setPrice the string parts still show the old value.
 */
public class PriceViewModel {

    /**
     * Generic price value
     */
    private Number price;

    /**
     * Integer part of the price (without decimals) represented as a string
     */
    private String integerPart;

    /**
     * Decimal part of the price represented as a string
     */
    private String decimalPart;

    public PriceViewModel() {
    }

    public PriceViewModel(Number price, String integerPart, String decimalPart) {
        this.price = price;
        this.integerPart = integerPart;
        this.decimalPart = decimalPart;
    }

    public String getDecimalPart() {
        return decimalPart;
    }

    public String getIntegerPart() {
        return integerPart;
    }

    public Number getPrice() {
        return price;
    }

    public void setDecimalPart(String decimalPart) {
        this.decimalPart = decimalPart;
    }

    public void setIntegerPart(String integerPart) {
        this.integerPart = integerPart;
    }

    public void setPrice(Number price) {
        this.price = price;
    }
}
