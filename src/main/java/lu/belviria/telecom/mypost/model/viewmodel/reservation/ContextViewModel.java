/*
 * Represents a display context made of a code, an optional mobile banner, an optional web banner
 * and a redirection URL, which can be parceled between Android components.
 * Companion.createFromResponse converts a network list into these objects and orders them by their
 * mobile banner's order. The parcel layout written by writeToParcel must match
 * Creator.createFromParcel exactly: a code string, a flag and optional banner for each of the two
 * banners, then the URL.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.ContextListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.comparisons.ComparisonsKt;

public final class ContextViewModel implements Parcelable {

    public static final Companion Companion = new Companion(null);

    private final String contextCode;
    private final BannerViewModel mobileBanner;
    private final BannerViewModel webBanner;
    private final String redirectionUrl;

    public ContextViewModel(String contextCode, BannerViewModel mobileBanner, BannerViewModel webBanner, String redirectionUrl)
    {
        this.contextCode = contextCode;
        this.mobileBanner = mobileBanner;
        this.webBanner = webBanner;
        this.redirectionUrl = redirectionUrl;
    }

    public final String getContextCode()
    {
        return this.contextCode;
    }

    public final BannerViewModel getMobileBanner()
    {
        return this.mobileBanner;
    }

    public final String getRedirectionUrl()
    {
        return this.redirectionUrl;
    }

    public final BannerViewModel getWebBanner()
    {
        return this.webBanner;
    }

    @Override public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.contextCode);
        // The mobile banner goes first, preceded by a 1 or 0 presence flag, so the reader knows
        // whether banner fields follow.
        BannerViewModel banner = this.mobileBanner;
        if (banner == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes the banner's own fields inline in the same parcel, so createFromParcel must
            // hand the same parcel to the banner's Creator at this point.
            banner.writeToParcel(out, flags);
        }

        // The web banner follows with the same flag-then-fields layout; the two banners must stay
        // in this order.
        banner = this.webBanner;
        if (banner == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            banner.writeToParcel(out, flags);
        }

        // The URL is written last, after both banner blocks, and read last too.
        out.writeString(this.redirectionUrl);
    }

    @Override public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ContextViewModel> CREATOR = new ContextViewModel.Creator();

    public static final class Creator implements Parcelable.Creator<ContextViewModel> {

        @Override public final ContextViewModel createFromParcel(Parcel in)
        {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String contextCode = in.readString();
            BannerViewModel mobileBanner;
            // A 0 flag means no banner fields were written, so nothing more is read for it; any
            // other value reads a full banner.
            if (in.readInt() == 0) {
                mobileBanner = null;
            } else {
                mobileBanner = BannerViewModel.CREATOR.createFromParcel(in);
            }

            BannerViewModel webBanner;
            if (in.readInt() == 0) {
                webBanner = null;
            } else {
                webBanner = BannerViewModel.CREATOR.createFromParcel(in);
            }

            // The URL is read only after both banner blocks have been consumed, which keeps the
            // read order aligned with the write order.
            return new ContextViewModel(contextCode, mobileBanner, webBanner, in.readString());
        }

        @Override public final ContextViewModel[] newArray(int size)
        {
            return new ContextViewModel[size];
        }
    }

    public static final class Companion {

        public final List<ContextViewModel> createFromResponse(ContextListNetworkResponse response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            List<ContextViewModel> list = new ArrayList<>();
            // A null item list is treated as empty, so the method then returns an empty list
            // instead of throwing.
            Iterable<ContextNetworkResponse> items = response.getItems();
            if (items != null) {
                for (ContextNetworkResponse item : items) {
                    BannerViewModel.Companion bannerCompanion = BannerViewModel.Companion;
                    // Both banners go through the banner conversion, which returns an all-null
                    // banner rather than null when the response lacks that banner.
                    list.add(new ContextViewModel(item.getContextCode(), bannerCompanion.createFromResponse(item.getMobileBanner()),
                            bannerCompanion.createFromResponse(item.getWebBanner()), item.getRedirectionUrl()));
                }
            }

            // Sort by the order of the mobile banner
            if (list.size() > 1) {
                // compareValues puts a null order before any number, and Collections.sort is
                // stable, so for mobile banner orders 3, null, 1 the result is null, 1, 3, and
                // contexts with equal orders keep their response order.
                Collections.sort(list, new Comparator<ContextViewModel>() {
                    @Override public final int compare(ContextViewModel a, ContextViewModel b)
                    {
                        BannerViewModel bannerA = a.getMobileBanner();
                        Integer orderA = bannerA == null ? null : bannerA.getOrder();
                        BannerViewModel bannerB = b.getMobileBanner();
                        // A context whose mobile banner is null, or whose order is null, counts as
                        // a null order here.
                        return ComparisonsKt.compareValues(orderA, bannerB != null ? bannerB.getOrder() : null);
                    }
                });
            }

            return list;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
