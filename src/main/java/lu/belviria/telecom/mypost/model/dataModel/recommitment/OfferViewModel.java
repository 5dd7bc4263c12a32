/*
 * Holds one offer for display and builds it from an OffersWrapperNetworkResponse through
 * createFrom. That method also converts the nested offer image, size image and commitment list
 * into their own view models when the response has them. Code, text, size, colour, weight and the
 * default flag come from the response. The id, offersGroupId and selected flag are filled only
 * through the constructor or the setters. copy produces a second instance with the same scalar
 * values and the same image objects.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;
import java.util.stream.Collectors;

import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersWrapperNetworkResponse;

public class OfferViewModel {

    private String code;
    private String title;
    private String description;
    private long offersGroupId;
    private long id;
    /**
     * Null until createFrom finds commitments in the response or setOfferCommitmentViewModels is
     * called; when filled it has the response's size and order.
     */
    private List<OfferCommitmentViewModel> offerCommitmentViewModels;
    private boolean isDefault;
    private String size;
    private String Color;
    private int weight;
    /**
     * This field and offerSizeImageViewModel stay null when the response carries no image of that
     * kind.
     */
    private OfferImageViewModel offerImageViewModel;
    private OfferImageViewModel offerSizeImageViewModel;


    public OfferViewModel() {
    }
    /**
     * Fills the two ids, code, title, description, size and main image; every other field keeps
     * its default of null, false or 0.
     */
    public OfferViewModel(long offerId, long offersGroupId, String offerCommitmentCode, String title, String description, String size, OfferImageViewModel offerImageViewModel, List<OfferBenefitViewModel> benfits){
        this.id = offerId;
        this.offersGroupId = offersGroupId;
        this.code = offerCommitmentCode;
        this.title = title;
        this.description = description;
        this.size = size;
        this.offerImageViewModel = offerImageViewModel;
    }
    /**
     * Starts false and changes only through setSelected; neither createFrom nor copy assigns it.
     */
    private boolean selected = false;

    /**
     * Starts from the no-argument constructor, so id and offersGroupId stay 0 and selected stays
     * false. For example, a response with code "A", two commitments and no size image gives code
     * "A", a two-element commitment list and a null offerSizeImageViewModel.
     */
    public static OfferViewModel createFrom(OffersWrapperNetworkResponse offersWrapperNetworkResponse) {
        OfferViewModel offerViewModel = new OfferViewModel();
        offerViewModel.code = offersWrapperNetworkResponse.getCode();
        offerViewModel.title = offersWrapperNetworkResponse.getTitle();
        offerViewModel.description = offersWrapperNetworkResponse.getDescription();
        offerViewModel.size = offersWrapperNetworkResponse.getSize();
        offerViewModel.isDefault = offersWrapperNetworkResponse.getDefault();
        offerViewModel.weight = offersWrapperNetworkResponse.getWeight();
        offerViewModel.Color = offersWrapperNetworkResponse.getColor();
        // Each nested factory is called only for a part that is present, so a missing image or
        // commitment list leaves the field null rather than passing null on.
        if (offersWrapperNetworkResponse.getOfferImage() != null) {
            offerViewModel.offerImageViewModel = OfferImageViewModel.createFrom(offersWrapperNetworkResponse.getOfferImage());
        }
        if (offersWrapperNetworkResponse.getOfferSizeImage() != null){
            offerViewModel.offerSizeImageViewModel = OfferImageViewModel.createFrom(offersWrapperNetworkResponse.getOfferSizeImage());
        }
        if (offersWrapperNetworkResponse.getOfferCommitments() != null) {
            // Maps every commitment through OfferCommitmentViewModel.createFrom into a new list;
            // an empty list in the response gives an empty list here, not null.
            offerViewModel.offerCommitmentViewModels = offersWrapperNetworkResponse.getOfferCommitments().stream().map(OfferCommitmentViewModel::createFrom).collect(Collectors.toList());
        }

        return offerViewModel;

    }

    /**
     * Only the fields assigned below are carried over, so the copy starts unselected and with a
     * null commitment list, whatever this instance holds.
     */
    public OfferViewModel copy() {
        OfferViewModel offerViewModel = new OfferViewModel();
        offerViewModel.id = id;
        offerViewModel.offersGroupId = offersGroupId;
        offerViewModel.code = code;
        offerViewModel.title = title;
        offerViewModel.description = description;
        offerViewModel.size = size;
        offerViewModel.isDefault = isDefault;
        offerViewModel.weight = weight;
        offerViewModel.Color = Color;
        // Assigned by reference: both instances point at the same image view models, so a change
        // made through one shows in the other.
        offerViewModel.offerImageViewModel = offerImageViewModel;
        offerViewModel.offerSizeImageViewModel=offerSizeImageViewModel;
        return offerViewModel;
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
