/*
 * Maps a consent channel response to a Parcelable with a channel type, a label and a primitive int
 * order. A missing order in the response becomes 0, so after mapping "no order" and an explicit 0
 * look the same. The parcel holds the two strings followed by one plain int, and Creator reads
 * them back in that order.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentChannelNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentChannelViewModel implements Parcelable {

    private final String channelType;
    private final String label;
    private final int order;

    public static final Parcelable.Creator<ConsentChannelViewModel> CREATOR = new Creator();

    public static final Companion Companion = new Companion(null);

    public ConsentChannelViewModel(String channelType, String label, int order) {
        this.channelType = channelType;
        this.label = label;
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.channelType);
        out.writeString(this.label);
        // The order is a primitive, so it is written as a single int with no presence flag, unlike
        // the nullable order in ConsentCategoryViewModel.
        out.writeInt(this.order);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentChannelViewModel createFromResponse(ConsentChannelNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Integer order = response.getOrder();
            // The nullable response order is turned into an int, for example null gives 0 and 3
            // gives 3.
            return new ConsentChannelViewModel(response.getChannelType(), response.getLabel(), order != null ? order.intValue() : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<ConsentChannelViewModel> {
        @Override
        public final ConsentChannelViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order: channelType, label, then order.
            return new ConsentChannelViewModel(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ConsentChannelViewModel[] newArray(int i) {
            return new ConsentChannelViewModel[i];
        }
    }
}
