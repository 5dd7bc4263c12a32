/*
 * Carries a consent category's type, name, label and optional order from a network response, and
 * implements Parcelable so it can be put into a Bundle or Intent. writeToParcel and
 * Creator.createFromParcel share one layout: three strings, then the order as a presence flag
 * followed by its value. Changing one of the two without the other breaks reading.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentCategoryNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentCategoryViewModel implements Parcelable {

    private final String label;

    private final String name;

    /**
     * Nullable: null means the response gave no order, and the parcel keeps this apart from an
     * explicit 0.
     */
    private final Integer order;

    private final String type;

    public static final Parcelable.Creator<ConsentCategoryViewModel> CREATOR = new Creator();

    public static final Companion Companion = new Companion(null);

    public ConsentCategoryViewModel(String type, String name, String label, Integer order) {
        this.type = type;
        this.name = name;
        this.label = label;
        this.order = order;
    }

    @Override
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.name);
        out.writeString(this.label);
        // Presence flag, followed by the value when there is one
        Integer num = this.order;
        if (num == null) {
            out.writeInt(0);
            return;
        }
        // For example, an order of 5 writes the ints 1 then 5, while null writes only 0, so the
        // reader must check the flag before it reads a second int.
        out.writeInt(1);
        out.writeInt(num.intValue());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentCategoryViewModel createFromResponse(ConsentCategoryNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            // The order is passed through unchanged, including null; the channel and contact
            // mappers turn a missing order into 0 instead.
            return new ConsentCategoryViewModel(response.getType(), response.getName(), response.getLabel(), response.getOrder());
        }
    }

    public static final class Creator implements Parcelable.Creator<ConsentCategoryViewModel> {
        @Override
        public final ConsentCategoryViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the presence flag, and the second readInt runs only when that
            // flag is nonzero. So a null order uses one int in the parcel and a present order uses
            // two.
            return new ConsentCategoryViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final ConsentCategoryViewModel[] newArray(int i) {
            return new ConsentCategoryViewModel[i];
        }
    }
}
