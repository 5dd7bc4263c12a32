package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferPromotionViewModel implements Parcelable {
    private String promotionType;
    private String description;

    public OfferPromotionViewModel(){}


    /**
     * Fields are written in a fixed order that the Parcel constructor reads back. Adding or
     * reordering a field means changing both in step.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(promotionType);
        out.writeString(description);
    }


    public static final Parcelable.Creator<OfferPromotionViewModel> CREATOR
            = new Parcelable.Creator<OfferPromotionViewModel>() {
        @Override
        public OfferPromotionViewModel createFromParcel(Parcel in) {
            return new OfferPromotionViewModel(in);
        }

        @Override
        public OfferPromotionViewModel[] newArray(int size) {
            return new OfferPromotionViewModel[size];    }
    };

    /**
     * Reads in the same order writeToParcel wrote. Either string may come back null if it was null
     * when written.
     */
    public OfferPromotionViewModel(Parcel in) {
        promotionType = in.readString();
        description = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}
