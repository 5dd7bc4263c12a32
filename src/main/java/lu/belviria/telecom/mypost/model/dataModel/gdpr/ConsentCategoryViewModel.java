/*
 * Maps a consent category network response into a parcelable view model of type, name, label and
 * an optional order, and rebuilds it from a parcel. The Companion's createFromResponse copies the
 * four values straight across and keeps a null order as null. Parceling writes the three strings
 * first, then a presence flag for order, and the Creator reads them back in that sequence.
 */
package lu.belviria.telecom.mypost.model.dataModel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentCategoryNetworkResponse;

public final class ConsentCategoryViewModel implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<ConsentCategoryViewModel> CREATOR = new Creator();
    private final String label;
    private final String name;
    /**
     * This is nullable, unlike the channel and contact view models, which turn a missing order
     * into 0. The parcel format carries a flag so that null survives the round trip.
     */
    private final Integer order;
    private final String type;

    public static final class Companion {
        private Companion() {
        }

        public final ConsentCategoryViewModel createFromResponse(ConsentCategoryNetworkResponse response) {
            return new ConsentCategoryViewModel(response.getType(), response.getName(), response.getLabel(), response.getOrder());
        }
    }

    public ConsentCategoryViewModel(String type, String name, String label, Integer order) {
        this.type = type;
        this.name = name;
        this.label = label;
        this.order = order;
    }

    public int describeContents() {
        return 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final String getType() {
        return this.type;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.type);
        out.writeString(this.name);
        out.writeString(this.label);
        Integer order = this.order;
        // Flag 0 means no order follows. Flag 1 is followed by the value, so an order of 5 is
        // written as 1 then 5.
        if (order == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(order.intValue());
    }

    public static final class Creator implements Parcelable.Creator<ConsentCategoryViewModel> {
        @Override
        public ConsentCategoryViewModel createFromParcel(Parcel parcel) {
            // The flag read must come before the value read. Left-to-right evaluation makes the
            // conditional consume the flag first, then read the order only when the flag is
            // non-zero.
            return new ConsentCategoryViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public ConsentCategoryViewModel[] newArray(int i) {
            return new ConsentCategoryViewModel[i];
        }
    }
}
