package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferRentPriceViewModel implements Parcelable {
    private long id;
    /**
     * price, integerPart and decimalPart are stored independently. Nothing here derives the parts
     * from price, so callers set all three together.
     */
    private double price;
    private int integerPart;
    private int decimalPart;

    public OfferRentPriceViewModel(){}


    /**
     * Writes long, double, int, int. The Parcel constructor reads them back in exactly this
     * sequence, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeDouble(price);
        out.writeInt(integerPart);
        out.writeInt(decimalPart);
    }


    public static final Parcelable.Creator<OfferRentPriceViewModel> CREATOR
            = new Parcelable.Creator<OfferRentPriceViewModel>() {
        @Override
        public OfferRentPriceViewModel createFromParcel(Parcel in) {
            return new OfferRentPriceViewModel(in);
        }

        @Override
        public OfferRentPriceViewModel[] newArray(int size) {
            return new OfferRentPriceViewModel[size];
        }
    };

    public OfferRentPriceViewModel(long id, double price, int integerPart, int decimalPart) {
        this.id = id;
        this.price = price;
        this.integerPart = integerPart;
        this.decimalPart = decimalPart;
    }

    /**
     * Reads in the same order writeToParcel wrote. A mismatch would shift every later value into
     * the wrong field.
     */
    public OfferRentPriceViewModel(Parcel in) {
        id = in.readLong();
        price = in.readDouble();
        integerPart = in.readInt();
        decimalPart = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDecimalPart() {
        return decimalPart;
    }

    public long getId() {
        return id;
    }

    public int getIntegerPart() {
        return integerPart;
    }

    public double getPrice() {
        return price;
    }

    public void setDecimalPart(int decimalPart) {
        this.decimalPart = decimalPart;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegerPart(int integerPart) {
        this.integerPart = integerPart;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
