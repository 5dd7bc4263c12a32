/*
 * Holds one reservation context, made of its code and the URL of its mobile banner, and can be
 * passed between Android components as a Parcelable. The Companion builds the list from a
 * ContextListNetworkResponse. It first sorts the response items by mobile banner order, then
 * copies each code and banner URL. writeToParcel and the nested Creator must handle the two
 * strings in the same order.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.BannerNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * This model holds the data of ContextListNetworkResponse
 *
 * @param contextCode Context code
 * @param mobileBannerUrl Banner URL of the mobile banner
 */
public final class ReservationContextModel implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ReservationContextModel> CREATOR = new Creator();

    private final String contextCode;
    private final String mobileBannerUrl;

    public ReservationContextModel(String contextCode, String mobileBannerUrl) {
        this.contextCode = contextCode;
        this.mobileBannerUrl = mobileBannerUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only two strings and no file descriptors.
        return 0;
    }

    public final String getContextCode() {
        return this.contextCode;
    }

    public final String getMobileBannerUrl() {
        return this.mobileBannerUrl;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as contextCode, then mobileBannerUrl; createFromParcel reads them in that order,
        // so changing one side alone swaps the two fields.
        out.writeString(this.contextCode);
        out.writeString(this.mobileBannerUrl);
    }

    /**
     * Companion class for creating model from ContextListNetworkResponse
     */
    public static List<ReservationContextModel> createFrom(ContextListNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<ReservationContextModel> createFrom(ContextListNetworkResponse dto) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            List<ReservationContextModel> reservationContextModels = new ArrayList<>();
            List<ContextNetworkResponse> items = dto.getItems();
            // Lists of zero or one item are already in order, so sorting is skipped. sortWith
            // reorders the response's own list in place, which anyone else holding that response
            // will also see.
            if (items.size() > 1) {
                // Sort by the mobile banner order, missing orders first
                CollectionsKt.sortWith(items, new Comparator<ContextNetworkResponse>() {
                    @Override
                    public final int compare(ContextNetworkResponse left, ContextNetworkResponse right) {
                        BannerNetworkResponse mobileBanner = left.getMobileBanner();
                        Integer orderL = mobileBanner != null ? mobileBanner.getOrder() : null;
                        BannerNetworkResponse mobileBanner2 = right.getMobileBanner();
                        Integer orderR = mobileBanner2 != null ? mobileBanner2.getOrder() : null;

                        // compareValues puts a null order before any number and otherwise compares
                        // the integers, and the sort is stable. So orders 3, none, 1 come out as
                        // none, 1, 3, and items with equal orders keep their response order.
                        return ComparisonsKt.compareValues(orderL, orderR);
                    }
                });
            }
            for (ContextNetworkResponse obj : dto.getItems()) {
                String contextCode = obj.getContextCode();
                BannerNetworkResponse mobileBanner = obj.getMobileBanner();
                // A context without a mobile banner still yields a model, with a null URL.
                reservationContextModels.add(new ReservationContextModel(contextCode, mobileBanner != null ? mobileBanner.getUrl() : null));
            }
            return reservationContextModels;
        }
    }

    public static final class Creator implements Parcelable.Creator<ReservationContextModel> {
        @Override
        public final ReservationContextModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes contextCode
            // and the second becomes the banner URL.
            return new ReservationContextModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final ReservationContextModel[] newArray(int size) {
            // Required by Parcelable.Creator; returns an array of the given size, filled with
            // nulls.
            return new ReservationContextModel[size];
        }
    }
}
