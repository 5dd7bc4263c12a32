/*
 * Maps a consent contact response to a Parcelable holding a contact type, a value, a label and a
 * primitive int order. A missing order in the response is stored as 0. writeToParcel and
 * Creator.createFromParcel both use the sequence contactType, value, label, order, which is the
 * constructor's argument order rather than the order the fields are declared in.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentContactNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentContactViewModel implements Parcelable {

    private final String contactType;
    private final String label;
    private final int order;
    private final String value;

    public static final Parcelable.Creator<ConsentContactViewModel> CREATOR = new Creator();
    public static final Companion Companion = new Companion(null);

    /**
     * Here value comes before label, the reverse of the getter and field listing; every caller in
     * this class passes the arguments in this order, so a new caller must do the same.
     */
    public ConsentContactViewModel(String contactType, String value, String label, int order) {
        this.contactType = contactType;
        this.value = value;
        this.label = label;
        this.order = order;
    }

    @Override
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.contactType);
        out.writeString(this.value);
        out.writeString(this.label);
        // The order always goes in as one plain int with no presence flag, because the field
        // cannot be null.
        out.writeInt(this.order);
    }

    public static final class Creator implements Parcelable.Creator<ConsentContactViewModel> {
        @Override
        public final ConsentContactViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three readString calls fill contactType, value and label in that order, matching
            // the constructor and the writes above.
            return new ConsentContactViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ConsentContactViewModel[] newArray(int i) {
            return new ConsentContactViewModel[i];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentContactViewModel createFromResponse(ConsentContactNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Integer order = response.getOrder();
            // A null order from the response becomes 0, and any other value is unboxed as it is.
            return new ConsentContactViewModel(response.getContactType(), response.getValue(), response.getLabel(), order != null ? order.intValue() : 0);
        }
    }
}
