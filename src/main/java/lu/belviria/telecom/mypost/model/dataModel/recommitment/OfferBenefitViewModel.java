/*
 * Turns a benefit response into a mutable model and carries it between Android components as a
 * Parcel. createFromResponse fills code, title, amount and unit and converts both image lists
 * through createImages. It leaves id, offerId and both image ids at 0. The Parcel constructor and
 * writeToParcel must agree on the field order. The image lists go through writeList and readList,
 * which write each image through Parcel's generic value path.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsImageWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsWrapperNetworkResponse;

/**
 * One benefit line of an offer. Its amount and unit are kept as text.
 */
public class OfferBenefitViewModel implements Parcelable {

    private String amount;
    private String code;
    /**
     * createFromResponse does not set id or offerId, so both stay 0 unless a setter or the Parcel
     * constructor fills them.
     */
    private long id;
    /**
     * Image ids are primitives and default to 0 when not set.
     */
    private long image1Id;
    private long image2Id;
    /**
     * Both image lists are non-null after createFromResponse or the Parcel constructor, but
     * setImages1 and setImages2 accept null.
     */
    private List<OfferBenefitsImageViewModel> images1;
    private List<OfferBenefitsImageViewModel> images2;
    private long offerId;
    private String title;
    private String unit;

    /**
     * Used by createFromResponse and by callers that fill the fields through setters.
     */
    public OfferBenefitViewModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: four longs, then four strings, then both image lists.
     */
    public OfferBenefitViewModel(Parcel in) {
        id = in.readLong();
        offerId = in.readLong();
        image1Id = in.readLong();
        image2Id = in.readLong();
        code = in.readString();
        title = in.readString();
        amount = in.readString();
        unit = in.readString();
        // readList appends into the list it is given, so an empty list is created first. The class
        // loader lets the image type be resolved while reading.
        images1 = new ArrayList<>();
        in.readList(images1, OfferBenefitsImageViewModel.class.getClassLoader());
        images2 = new ArrayList<>();
        in.readList(images2, OfferBenefitsImageViewModel.class.getClassLoader());
    }

    /**
     * Copies code, title, amount and unit, and maps both image lists in response order. A missing
     * image list gives an empty list.
     */
    public static OfferBenefitViewModel createFromResponse(OfferBenefitsWrapperNetworkResponse response) {
        OfferBenefitViewModel model = new OfferBenefitViewModel();
        model.code = response.getCode();
        model.title = response.getTitle();
        model.amount = response.getAmount();
        model.unit = response.getUnit();
        model.images1 = createImages(response.getImages1());
        model.images2 = createImages(response.getImages2());
        return model;
    }

    /**
     * Each network image becomes a new model with the same id, url and order, so two images yield
     * a two-element list in the same order. Elements are dereferenced, so a null entry in the list
     * would throw.
     */
    private static List<OfferBenefitsImageViewModel> createImages(List<OfferBenefitsImageWrapperNetworkResponse> images) {
        List<OfferBenefitsImageViewModel> models = new ArrayList<>();
        if (images != null) {
            for (OfferBenefitsImageWrapperNetworkResponse image : images) {
                OfferBenefitsImageViewModel model = new OfferBenefitsImageViewModel();
                model.setId(image.getId());
                model.setUrl(image.getUrl());
                model.setOrder(image.getOrder());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Android rebuilds benefits through CREATOR, which delegates to the Parcel constructor.
     */
    public static final Creator<OfferBenefitViewModel> CREATOR = new Creator<OfferBenefitViewModel>() {
        @Override
        public OfferBenefitViewModel createFromParcel(Parcel in) {
            return new OfferBenefitViewModel(in);
        }

        @Override
        public OfferBenefitViewModel[] newArray(int size) {
            return new OfferBenefitViewModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public long getImage1Id() {
        return image1Id;
    }

    public long getImage2Id() {
        return image2Id;
    }

    public List<OfferBenefitsImageViewModel> getImages1() {
        return images1;
    }

    public List<OfferBenefitsImageViewModel> getImages2() {
        return images2;
    }

    public long getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage1Id(long image1Id) {
        this.image1Id = image1Id;
    }

    public void setImage2Id(long image2Id) {
        this.image2Id = image2Id;
    }

    public void setImages1(List<OfferBenefitsImageViewModel> images1) {
        this.images1 = images1;
    }

    public void setImages2(List<OfferBenefitsImageViewModel> images2) {
        this.images2 = images2;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format; keep it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four longs come first. A reader that expects a different count would shift every
        // later value.
        dest.writeLong(id);
        dest.writeLong(offerId);
        dest.writeLong(image1Id);
        dest.writeLong(image2Id);
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(unit);
        // images1 is written before images2, and the constructor reads them back in that order.
        dest.writeList(images1);
        dest.writeList(images2);
    }
}
