/*
 * Describes one selectable option of a phone offer: a code, title, weight, group, price type,
 * selection flag and an attached rent price. Instances are built either through the full
 * constructor or through the no-arg constructor followed by setters, as
 * RecommitmentPhoneOptionViewModel.fromNetworkResponse does.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsRentPriceViewModel;

public class PhoneOptionsViewModel {

    private String code;
    private String title;
    private int weight;
    private String optionGroup;
    /**
     * Held as a plain String rather than a PriceTypes value, so any text from the source is
     * accepted; compare it with PriceTypes.X.toString().
     */
    private String priceType;
    private boolean isSelected;
    private OfferOptionsRentPriceViewModel rentPriceViewModel;

    /**
     * Each key equals its constant's name, so toString() and name() give the same text. For
     * example, PriceTypes.valueOf("RENT") returns RENT, and RENT.toString() returns "RENT".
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
            return key;
        }

    }

    public PhoneOptionsViewModel() {
    }

    public PhoneOptionsViewModel(String code, String title, int weight, String optionGroup, String priceType, boolean isSelected, OfferOptionsRentPriceViewModel rentPriceViewModel) {
        this.code = code;
        this.title = title;
        this.weight = weight;
        this.optionGroup = optionGroup;
        this.priceType = priceType;
        this.isSelected = isSelected;
        this.rentPriceViewModel = rentPriceViewModel;
    }

    public String getCode() {
        return code;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getPriceType() {
        return priceType;
    }

    public OfferOptionsRentPriceViewModel getRentPriceViewModel() {
        return rentPriceViewModel;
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

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setRentPriceViewModel(OfferOptionsRentPriceViewModel rentPriceViewModel) {
        this.rentPriceViewModel = rentPriceViewModel;
    }

    /**
     * The setter is named for the bean property "selected" to pair with isSelected(), while the
     * field keeps the "is" prefix.
     */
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
