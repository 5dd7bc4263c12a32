/*
 * Maps a consumption balance response into a label plus a list of details, and carries the result
 * between Android components as a Parcel. Companion.createFromResponse builds each detail through
 * ConsumptionBalanceDetailModel.Companion.createFrom. writeToParcel and Creator.createFromParcel
 * must agree on the layout: label, count, then the details. Each detail is written inline by its
 * own writeToParcel and read back with ConsumptionBalanceDetailModel.CREATOR, so the detail's
 * parcel format is part of this one too.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionBalanceDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionBalanceNetworkResponse;

/**
 * One balance group of a consumption: its label (the group description) and its balance details.
 *
 * @see ConsumptionModel
 * @see ConsumptionBalanceDetailModel
 */
public final class ConsumptionBalanceTypeModel implements Parcelable {

    private final String label;
    /**
     * The list is stored as passed, not copied. writeToParcel calls size on it, so it must not be
     * null when parcelling.
     */
    private final List<ConsumptionBalanceDetailModel> balanceDetailList;

    public ConsumptionBalanceTypeModel(String label, List<ConsumptionBalanceDetailModel> balanceDetailList) {
        this.label = label;
        this.balanceDetailList = balanceDetailList;
    }

    public final List<ConsumptionBalanceDetailModel> getBalanceDetailList() {
        return balanceDetailList;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the label, then the detail count followed by each detail. Creator reads them back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(label);
        // The count prefix tells createFromParcel how many details follow. For example, two
        // details write 2 and then both detail payloads one after the other.
        out.writeInt(balanceDetailList.size());
        for (ConsumptionBalanceDetailModel detail : balanceDetailList) {
            // Details carry no null marker, so every element must be non-null and the reader
            // expects a detail in each slot.
            detail.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<ConsumptionBalanceTypeModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ConsumptionBalanceTypeModel> {
        @Override
        public final ConsumptionBalanceTypeModel createFromParcel(Parcel parcel) {
            String label = parcel.readString();
            int count = parcel.readInt();
            List<ConsumptionBalanceDetailModel> details = new ArrayList<>(count);
            // The loop runs count times, so a count of 0 gives an empty list and reads nothing
            // more.
            for (int i = 0; i != count; i++) {
                details.add(ConsumptionBalanceDetailModel.CREATOR.createFromParcel(parcel));
            }
            return new ConsumptionBalanceTypeModel(label, details);
        }

        @Override
        public final ConsumptionBalanceTypeModel[] newArray(int size) {
            return new ConsumptionBalanceTypeModel[size];
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }

        /**
         * The label is the group description. Details keep the response order, and missing items
         * give an empty list.
         */
        public final ConsumptionBalanceTypeModel createFromResponse(ConsumptionBalanceNetworkResponse response) {
            List<ConsumptionBalanceDetailModel> details = new ArrayList<>();
            if (response.getItems() != null) {
                for (ConsumptionBalanceDetailNetworkResponse item : response.getItems()) {
                    details.add(ConsumptionBalanceDetailModel.Companion.createFrom(item));
                }
            }
            // The response itself is dereferenced and must not be null.
            return new ConsumptionBalanceTypeModel(response.getDescription(), details);
        }
    }
}
