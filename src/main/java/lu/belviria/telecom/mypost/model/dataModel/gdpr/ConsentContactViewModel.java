/*
 * Maps a consent contact network response into a parcelable view model holding contact type,
 * value, label and a primitive order, and restores it from a parcel. The Companion reads each
 * field from the response and substitutes 0 for a null order before calling the constructor.
 * Parceling writes contact type, value, label, then order, and the Creator relies on that exact
 * sequence.
 */
package lu.belviria.telecom.mypost.model.dataModel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentContactNetworkResponse;

public final class ConsentContactViewModel implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<ConsentContactViewModel> CREATOR = new Creator();

    private final String contactType;

    private final String label;
    /**
     * A primitive, so it is never null here; a response without an order arrives as 0.
     */
    private final int order;

    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public final ConsentContactViewModel createFromResponse(ConsentContactNetworkResponse response) {
            // A missing order defaults to 0
            int orderValue = 0;
            String contactType = response.getContactType();
            String value = response.getValue();
            String label = response.getLabel();
            Integer order = response.getOrder();
            if (order != null) {
                orderValue = order.intValue();
            }
            // The argument order must match the constructor (contactType, value, label, order).
            // All three strings share a type, so a swap would compile and exchange the fields.
            return new ConsentContactViewModel(contactType, value, label, orderValue);
        }
    }

    public ConsentContactViewModel(String contactType, String value, String label, int order) {
        this.contactType = contactType;
        this.value = value;
        this.label = label;
        this.order = order;
    }

    public int describeContents() {
        return 0;
    }

    public final String getContactType() {
        return this.contactType;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getValue() {
        return this.value;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.contactType);
        out.writeString(this.value);
        out.writeString(this.label);
        out.writeInt(this.order);
    }

    public static final class Creator implements Parcelable.Creator<ConsentContactViewModel> {
        @Override
        public ConsentContactViewModel createFromParcel(Parcel parcel) {
            // The three readString calls run left to right and return contact type, value and
            // label in the order writeToParcel wrote them; the order int is read last.
            return new ConsentContactViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public ConsentContactViewModel[] newArray(int i) {
            return new ConsentContactViewModel[i];
        }
    }
}
