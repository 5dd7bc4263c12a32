/*
 * Holds a category's type, label and description strings taken from a network response, and
 * implements Parcelable so instances can travel between Android components. The companion builds
 * one instance from a single response, or a list from an array by calling the single-item builder
 * once per element in array order. The Creator rebuilds an instance by reading the three strings
 * in the same order that writeToParcel wrote them: type, label, description.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDescriptionViewModel implements Parcelable {

    private final String description;

    private final String label;

    private final String type;

    public static final Parcelable.Creator<CategoryDescriptionViewModel> CREATOR = new Creator();

    public static final Companion Companion = new Companion(null);

    /**
     * The argument order is type, label, description, and createFromResponse and createFromParcel
     * both follow it; swapping two String arguments still compiles but silently mixes up the
     * fields.
     */
    public CategoryDescriptionViewModel(String type, String label, String description) {
        this.type = type;
        this.label = label;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A Parcel stores values by position, not by name, so this write order must match the
        // reads in Creator.createFromParcel exactly; writeString accepts null, so a null field
        // comes back as null.
        out.writeString(this.type);
        out.writeString(this.label);
        out.writeString(this.description);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CategoryDescriptionViewModel createFromResponse(CategoryDescriptionNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            return new CategoryDescriptionViewModel(response.getType(), response.getLabel(), response.getDescription());
        }

        /**
         * Returns a new mutable ArrayList that keeps the input order, for example three responses
         * in give three view models out. An empty array gives an empty list, and a null element
         * makes the single-item overload throw a NullPointerException.
         */
        public final List<CategoryDescriptionViewModel> createFromResponse(CategoryDescriptionNetworkResponse[] response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<CategoryDescriptionViewModel> list = new ArrayList<>();
            int urlsLength = response.length;
            int i = 0;
            while (i < urlsLength) {
                CategoryDescriptionNetworkResponse domain = response[i];
                i++;
                list.add(CategoryDescriptionViewModel.Companion.createFromResponse(domain));
            }
            return list;
        }
    }

    public static final class Creator implements Parcelable.Creator<CategoryDescriptionViewModel> {
        @Override
        public final CategoryDescriptionViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first, second and third readString
            // land in type, label and description, in the order they were written.
            return new CategoryDescriptionViewModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CategoryDescriptionViewModel[] newArray(int i) {
            return new CategoryDescriptionViewModel[i];
        }
    }
}
