/*
 * Builds immutable view models holding a type, label and description, either from one network
 * response or from an array of them, and carries them across Android parcels. The static
 * createFromResponse overloads forward to the Companion singleton. The Companion's array form
 * calls its single-item form once per element, so every list entry is built the same way.
 * writeToParcel and the nested Creator must agree on field order: type, label, then description.
 */
package lu.belviria.telecom.mypost.model.dataModel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.gdpr.CategoryDescriptionNetworkResponse;

public final class CategoryDescriptionViewModel implements Parcelable {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<CategoryDescriptionViewModel> CREATOR = new Creator();
    private final String description;
    private final String label;
    private final String type;

    public static CategoryDescriptionViewModel createFromResponse(CategoryDescriptionNetworkResponse response) {
        return Companion.createFromResponse(response);
    }

    public static List<CategoryDescriptionViewModel> createFromResponse(CategoryDescriptionNetworkResponse[] response) {
        return Companion.createFromResponse(response);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CategoryDescriptionViewModel createFromResponse(CategoryDescriptionNetworkResponse response) {
            // Arguments follow constructor order (type, label, description), not getter order. All
            // three are String, so swapping two would still compile and silently exchange the
            // fields.
            return new CategoryDescriptionViewModel(response.getType(), response.getLabel(), response.getDescription());
        }

        public final List<CategoryDescriptionViewModel> createFromResponse(CategoryDescriptionNetworkResponse[] response) {
            // The list keeps array order. An empty array yields an empty list, and a null array
            // throws NullPointerException from the for-each loop.
            List<CategoryDescriptionViewModel> arrayList = new ArrayList<>();
            for (CategoryDescriptionNetworkResponse categoryDescriptionNetworkResponse : response) {
                arrayList.add(CategoryDescriptionViewModel.Companion.createFromResponse(categoryDescriptionNetworkResponse));
            }
            return arrayList;
        }
    }

    public CategoryDescriptionViewModel(String type, String label, String description) {
        this.type = type;
        this.label = label;
        this.description = description;
    }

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

    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.type);
        out.writeString(this.label);
        out.writeString(this.description);
    }

    public static final class Creator implements Parcelable.Creator<CategoryDescriptionViewModel> {
        @Override
        public CategoryDescriptionViewModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads return type, label and
            // description in the order writeToParcel wrote them.
            return new CategoryDescriptionViewModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CategoryDescriptionViewModel[] newArray(int i) {
            return new CategoryDescriptionViewModel[i];
        }
    }
}
