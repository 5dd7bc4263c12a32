package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class OfferOptionsViewModel {
    private long id;
    private long offerRentPriceId;
    private long offerSalePriceId;
    private long recommitmentOfferOptionsId;
    private String code;
    private String title;
    private String description;
    /**
     * Kept as a plain String, so any value is accepted. Compare it with PriceTypes constants
     * through their toString() key.
     */
    private String priceType;
    /**
     * The accessors are isSelected() and setSelected(), matching the boolean bean convention
     * rather than the field name.
     */
    private boolean isSelected;
    private int weight;
    private String optionGroup;

    /**
     * Either price model may be null. That happens when the no-argument constructor is used or
     * null is passed to the full constructor.
     */
    private OfferOptionsRentPriceViewModel rentPriceViewModel;
    private OfferOptionsSalePriceViewModel salePriceViewModel;

    /**
     * Each key equals its constant name, so toString() and name() currently give the same text.
     * Changing a key changes only toString().
     */
    public enum PriceTypes {
        RENT("RENT"),
        SALE("SALE"),
        INCLUDED("INCLUDED");

        private final String key;

        PriceTypes(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }

    }

    public OfferOptionsViewModel(){}

    /**
     * isSelected, weight and optionGroup are not parameters here. They start as false, 0 and null
     * until their setters run.
     */
    public OfferOptionsViewModel(long id, long offerRentPriceId, long offerSalePriceId, long recommitmentOfferOptionsId, String code, String title, String description, String priceType, OfferOptionsRentPriceViewModel rentPriceViewModel, OfferOptionsSalePriceViewModel salePriceViewModel) {
        this.id = id;
        this.offerRentPriceId = offerRentPriceId;
        this.offerSalePriceId = offerSalePriceId;
        this.recommitmentOfferOptionsId = recommitmentOfferOptionsId;
        this.code = code;
        this.title = title;
        this.description = description;
        this.priceType = priceType;
        this.rentPriceViewModel = rentPriceViewModel;
        this.salePriceViewModel = salePriceViewModel;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public long getOfferRentPriceId() {
        return offerRentPriceId;
    }

    public long getOfferSalePriceId() {
        return offerSalePriceId;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getPriceType() {
        return priceType;
    }

    public long getRecommitmentOfferOptionsId() {
        return recommitmentOfferOptionsId;
    }

    public OfferOptionsRentPriceViewModel getRentPriceViewModel() {
        return rentPriceViewModel;
    }

    public OfferOptionsSalePriceViewModel getSalePriceViewModel() {
        return salePriceViewModel;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOfferRentPriceId(long offerRentPriceId) {
        this.offerRentPriceId = offerRentPriceId;
    }

    public void setOfferSalePriceId(long offerSalePriceId) {
        this.offerSalePriceId = offerSalePriceId;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setRecommitmentOfferOptionsId(long recommitmentOfferOptionsId) {
        this.recommitmentOfferOptionsId = recommitmentOfferOptionsId;
    }

    public void setRentPriceViewModel(OfferOptionsRentPriceViewModel rentPriceViewModel) {
        this.rentPriceViewModel = rentPriceViewModel;
    }

    public void setSalePriceViewModel(OfferOptionsSalePriceViewModel salePriceViewModel) {
        this.salePriceViewModel = salePriceViewModel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
