/*
 * Describes one offer inside a group: identifiers, texts, size and colour, default and selection
 * flags, a weight, two image references and a list of commitment models. copy builds a new
 * instance that shares most field values. The eight-argument constructor fills a subset of fields
 * and leaves the rest to setters.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.List;

public class OfferViewModel {
    private long id;
    private long offersGroupId;
    private String code;
    private String title;
    private String description;
    private String size;
    private String Color;
    private boolean isDefault;
    /**
     * A new offer, including one made by copy, starts unselected; only setSelected changes this.
     */
    private boolean selected = false;
    private int weight;

    private OfferImageViewModel offerImageViewModel;
    private OfferImageViewModel offerSizeImageViewModel;

    private List<OfferCommitmentViewModel> offerCommitmentViewModels;

    public OfferViewModel(){}

    /**
     * Copies every field except selected and offerCommitmentViewModels, so the copy starts
     * unselected with a null commitment list. Fields are assigned, not cloned. Both image objects
     * are shared with the source, so changing one through the copy also changes it for the
     * original. String fields are immutable and so behave as separate values.
     */
    public OfferViewModel copy(){
        OfferViewModel copy = new OfferViewModel();
        copy.id = id;
        copy.offersGroupId = offersGroupId;
        copy.code = code;
        copy.title = title;
        copy.description = description;
        copy.size = size;
        copy.isDefault = isDefault;
        copy.weight = weight;
        copy.Color = Color;
        copy.offerImageViewModel = offerImageViewModel;
        copy.offerSizeImageViewModel = offerSizeImageViewModel;
        return copy;
    }

    /**
     * Sets id, group id, code, title, description, size and the main image only. Colour, the
     * default flag, weight, the size image and the commitment list keep their Java defaults (null,
     * false, 0) until their setters run.
     */
    public OfferViewModel(long id, long offersGroupId, String code, String title, String description, String size, OfferImageViewModel offerImageViewModel, List<OfferBenefitViewModel> offerBenefits) {
        this.id = id;
        this.offersGroupId = offersGroupId;
        this.code = code;
        this.title = title;
        this.description = description;
        this.size = size;
        this.offerImageViewModel = offerImageViewModel;
    }


    public String getCode() {
        return code;
    }

    public String getColor() {
        return Color;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which is null until setOfferCommitmentViewModels is called;
     * callers see and share any later changes to it.
     */
    public List<OfferCommitmentViewModel> getOfferCommitmentViewModels() {
        return offerCommitmentViewModels;
    }

    public OfferImageViewModel getOfferImageViewModel() {
        return offerImageViewModel;
    }

    public OfferImageViewModel getOfferSizeImageViewModel() {
        return offerSizeImageViewModel;
    }

    public long getOffersGroupId() {
        return offersGroupId;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOfferCommitmentViewModels(List<OfferCommitmentViewModel> offerCommitmentViewModels) {
        this.offerCommitmentViewModels = offerCommitmentViewModels;
    }

    public void setOfferImageViewModel(OfferImageViewModel offerImageViewModel) {
        this.offerImageViewModel = offerImageViewModel;
    }

    public void setOfferSizeImageViewModel(OfferImageViewModel offerSizeImageViewModel) {
        this.offerSizeImageViewModel = offerSizeImageViewModel;
    }

    public void setOffersGroupId(long offersGroupId) {
        this.offersGroupId = offersGroupId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
