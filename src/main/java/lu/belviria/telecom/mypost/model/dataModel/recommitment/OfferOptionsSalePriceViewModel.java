package lu.belviria.telecom.mypost.model.dataModel.recommitment;

/**
 * Each amount is stored exactly as given. None is computed from the others, and as doubles they
 * hold binary approximations of decimal amounts.
 */
public class OfferOptionsSalePriceViewModel {
    private long id;
    private double priceInclTax;
    private double priceExclTax;
    private double vatAmount;

    public OfferOptionsSalePriceViewModel(){}

    /**
     * Included-tax price comes before the excluded-tax price. The two have the same type, so
     * swapping them still compiles and goes unnoticed.
     */
    public OfferOptionsSalePriceViewModel(long id, double priceInclTax, double priceExclTax, double vatAmount) {
        this.id = id;
        this.priceInclTax = priceInclTax;
        this.priceExclTax = priceExclTax;
        this.vatAmount = vatAmount;
    }

    public long getId() {
        return id;
    }

    public double getPriceExclTax() {
        return priceExclTax;
    }

    public double getPriceInclTax() {
        return priceInclTax;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPriceExclTax(double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    public void setPriceInclTax(double priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }
}
