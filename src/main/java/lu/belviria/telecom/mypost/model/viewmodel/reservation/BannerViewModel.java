/*
 * Describes a banner with an id, an image or link URL and an optional display order, and moves it
 * across Android parcels. Companion.createFromResponse maps a network banner into this type,
 * giving an all-null banner when the response is null. writeToParcel and Creator.createFromParcel
 * must agree on one layout: two strings, then a flag int, then the order only when the flag is 1.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.reservation.BannerNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerViewModel
        implements Parcelable {

    /**
     * Shared instance through which callers reach createFromResponse without creating any object.
     */
    public static final Companion Companion = new Companion(null);

    private final String id;
    private final String url;
    private final Integer order;

    public BannerViewModel(String id, String url, Integer order)
    {
        this.id = id;
        this.url = url;
        this.order = order;
    }

    public final String getId()
    {
        return this.id;
    }

    public final Integer getOrder()
    {
        return this.order;
    }

    public final String getUrl()
    {
        return this.url;
    }

    @Override public void writeToParcel(Parcel out, int flags)
    {
        // Fails fast with an exception when the parcel argument is null, before anything is
        // written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.url);
        Integer order = this.order;
        // Writes a presence flag first so a null order survives the round trip; for example, order
        // 5 writes 1 then 5, while a null order writes only 0.
        if (order == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(order);
        }
    }

    @Override public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a BannerViewModel from a
     * Parcel.
     */
    public static final Parcelable.Creator<BannerViewModel> CREATOR = new BannerViewModel.Creator();

    public static final class Creator implements Parcelable.Creator<BannerViewModel> {

        @Override public final BannerViewModel createFromParcel(Parcel in)
        {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the written layout:
            // id, URL, flag, then the order only when the flag is not 0.
            return new BannerViewModel(in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()));
        }

        @Override public final BannerViewModel[] newArray(int size)
        {
            return new BannerViewModel[size];
        }
    }

    public static final class Companion {

        public final BannerViewModel createFromResponse(BannerNetworkResponse networkResponse)
        {
            // Each field is taken from the response only when the response is non-null, so a null
            // response still yields a banner object whose fields are all null.
            return new BannerViewModel(networkResponse == null? null : networkResponse.getId(), networkResponse == null? null : networkResponse.getUrl(), networkResponse != null ? networkResponse.getOrder() : null);
        }

        private Companion() {}

        /**
         * Delegates to the private constructor and ignores its argument; the static Companion
         * field is built through this path with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
