/*
 * Builds the commitment option model from a network response and carries it between Android
 * components as a Parcel. createFrom fills every field: the two price blocks go through
 * createPrice, each benefit through OfferBenefitViewModel.createFromResponse, and each promotion
 * becomes an OfferPromotionViewModel with its type and description. writeToParcel and the Parcel
 * constructor must keep the same order on both sides: code, duration, flag, two prices, benefits,
 * promotions. equals and hashCode look only at offerCode, so two commitments with the same code
 * count as one entry in a set or as one map key.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferRentPriceViewModel;

import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferPromotionViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferBenefitsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferPromotionResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferRentPriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OffersCommitmentWrapperResponse;

/**
 * One commitment option of an offer, identified by its offer code.
 */
public class OfferCommitmentViewModel implements Parcelable {

    /**
     * createFrom always leaves benefits and promotions non-null, but the setters accept any value,
     * including null.
     */
    private List<OfferBenefitViewModel> benefits;
    /**
     * A missing duration in the response also becomes 0, so it cannot be told apart from a real 0.
     */
    private int duration;
    private boolean isDefault;
    private String offerCode;
    private List<OfferPromotionViewModel> promotions;
    /**
     * Both prices are null when the response has no price block. writeParcelable and
     * readParcelable carry that null through the parcel.
     */
    private OfferRentPriceViewModel rentPrice;
    private OfferRentPriceViewModel rentPriceWithoutDiscount;

    /**
     * Used by createFrom, which fills the fields directly.
     */
    public OfferCommitmentViewModel() {
    }

    /**
     * Must read in the order writeToParcel writes. The boolean travels as a byte, where nonzero
     * means true.
     */
    public OfferCommitmentViewModel(Parcel in) {
        offerCode = in.readString();
        duration = in.readInt();
        isDefault = in.readByte() != 0;
        // readParcelable needs the price type's class loader to find its CREATOR.
        rentPrice = in.readParcelable(OfferRentPriceViewModel.class.getClassLoader());
        rentPriceWithoutDiscount = in.readParcelable(OfferRentPriceViewModel.class.getClassLoader());
        // The typed lists rely on the element CREATORs. A list written as null by writeTypedList
        // comes back as null.
        benefits = in.createTypedArrayList(OfferBenefitViewModel.CREATOR);
        promotions = in.createTypedArrayList(OfferPromotionViewModel.CREATOR);
    }

    /**
     * Builds a commitment from the network response. A missing duration reads as 0 and a missing
     * default flag as false; missing prices stay null, and missing benefit or promotion lists give
     * empty lists. Lists keep the response order.
     */
    public static OfferCommitmentViewModel createFrom(OffersCommitmentWrapperResponse response) {
        OfferCommitmentViewModel model = new OfferCommitmentViewModel();
        model.offerCode = response.getOfferCode();
        // Unboxing a null Integer would throw, hence the check. For example, a response with
        // duration 24 stores 24, and one without a duration stores 0.
        model.duration = response.getDuration() != null ? response.getDuration() : 0;
        // Same guard for the Boolean: a null flag becomes false instead of throwing on unboxing.
        model.isDefault = response.getDefault() != null ? response.getDefault() : false;
        model.rentPrice = createPrice(response.getRentPrice());
        model.rentPriceWithoutDiscount = createPrice(response.getRentPriceWithoutDiscount());
        // The list is created before filling, so the model never holds a null list even when the
        // response has none.
        model.benefits = new ArrayList<>();
        if (response.getBenefits() != null) {
            for (OfferBenefitsWrapperNetworkResponse benefit : response.getBenefits()) {
                model.benefits.add(OfferBenefitViewModel.createFromResponse(benefit));
            }
        }
        model.promotions = new ArrayList<>();
        if (response.getPromotions() != null) {
            for (OfferPromotionResponse promotion : response.getPromotions()) {
                // Only the promotion type and description are copied into each promotion model.
                OfferPromotionViewModel promotionViewModel = new OfferPromotionViewModel();
                promotionViewModel.setPromotionType(promotion.getPromotionType());
                promotionViewModel.setDescription(promotion.getDescription());
                model.promotions.add(promotionViewModel);
            }
        }
        return model;
    }

    /**
     * Missing price parts read as 0.
     */
    private static OfferRentPriceViewModel createPrice(OfferRentPriceWrapperNetworkResponse price) {
        // A missing block gives null rather than a zero price, which keeps "no price" apart from a
        // price of 0.
        if (price == null) {
            return null;
        }
        OfferRentPriceViewModel model = new OfferRentPriceViewModel();
        // Each part is checked on its own. For example, a block with no decimal part keeps its
        // price and integer part and gets 0 as its decimal part.
        model.setPrice(price.getPrice() != null ? price.getPrice() : 0);
        model.setIntegerPart(price.getIntegerPart() != null ? price.getIntegerPart() : 0);
        model.setDecimalPart(price.getDecimalPart() != null ? price.getDecimalPart() : 0);
        return model;
    }

    public static final Creator<OfferCommitmentViewModel> CREATOR = new Creator<OfferCommitmentViewModel>() {
        @Override
        public OfferCommitmentViewModel createFromParcel(Parcel in) {
            return new OfferCommitmentViewModel(in);
        }

        @Override
        public OfferCommitmentViewModel[] newArray(int size) {
            return new OfferCommitmentViewModel[size];
        }
    };

    public List<OfferBenefitViewModel> getBenefits() {
        return benefits;
    }

    public int getDuration() {
        return duration;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<OfferPromotionViewModel> getPromotions() {
        return promotions;
    }

    public OfferRentPriceViewModel getRentPrice() {
        return rentPrice;
    }

    public OfferRentPriceViewModel getRentPriceWithoutDiscount() {
        return rentPriceWithoutDiscount;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBenefits(List<OfferBenefitViewModel> benefits) {
        this.benefits = benefits;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPromotions(List<OfferPromotionViewModel> promotions) {
        this.promotions = promotions;
    }

    public void setRentPrice(OfferRentPriceViewModel rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setRentPriceWithoutDiscount(OfferRentPriceViewModel rentPriceWithoutDiscount) {
        this.rentPriceWithoutDiscount = rentPriceWithoutDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerCode);
        dest.writeInt(duration);
        // The flag is stored as byte 1 or 0, and the constructor reads it back by comparing with
        // 0.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeParcelable(rentPrice, flags);
        dest.writeParcelable(rentPriceWithoutDiscount, flags);
        // writeTypedList writes each element through its own writeToParcel without class names, so
        // the reader must use the matching element CREATOR.
        dest.writeTypedList(benefits);
        dest.writeTypedList(promotions);
    }

    /**
     * Equality uses offerCode only; duration, prices, benefits and promotions are ignored. Because
     * getClass is compared, a subclass instance never equals this class. Two null codes count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The cast cannot fail, because the classes were just compared as equal.
        OfferCommitmentViewModel that = (OfferCommitmentViewModel) obj;
        return Objects.equals(offerCode, that.offerCode);
    }

    /**
     * Hashes only offerCode, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(offerCode);
    }
}
