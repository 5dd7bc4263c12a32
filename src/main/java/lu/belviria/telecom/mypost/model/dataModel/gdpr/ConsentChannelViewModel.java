/*
 * Turns a consent channel network response into a parcelable view model of channel type, label and
 * a primitive order, and restores it from a parcel. The Companion's createFromResponse unwraps the
 * response's Integer order, so the view model never holds null for it. writeToParcel emits channel
 * type, label and order, and the Creator reads the same three values in that order.
 */
package lu.belviria.telecom.mypost.model.dataModel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentChannelNetworkResponse;

public final class ConsentChannelViewModel implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<ConsentChannelViewModel> CREATOR = new Creator();

    private final String channelType;

    private final String label;
    /**
     * This is a primitive int, so once mapped, a response with no order cannot be told apart from
     * one whose order is 0.
     */
    private final int order;

    public static final class Companion {
        private Companion() {
        }

        public final ConsentChannelViewModel createFromResponse(ConsentChannelNetworkResponse response) {
            // A missing order defaults to 0
            int orderValue = 0;
            String channelType = response.getChannelType();
            String label = response.getLabel();
            Integer order = response.getOrder();
            if (order != null) {
                orderValue = order.intValue();
            }
            return new ConsentChannelViewModel(channelType, label, orderValue);
        }
    }

    public ConsentChannelViewModel(String channelType, String label, int order) {
        this.channelType = channelType;
        this.label = label;
        this.order = order;
    }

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

    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.channelType);
        out.writeString(this.label);
        // No presence flag is needed because order is a primitive. ConsentCategoryViewModel, by
        // contrast, flags its Integer order.
        out.writeInt(this.order);
    }

    public static final class Creator implements Parcelable.Creator<ConsentChannelViewModel> {
        @Override
        public ConsentChannelViewModel createFromParcel(Parcel parcel) {
            // The reads follow the write sequence: channel type and label as strings, then the
            // order int.
            return new ConsentChannelViewModel(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public ConsentChannelViewModel[] newArray(int i) {
            return new ConsentChannelViewModel[i];
        }
    }
}
