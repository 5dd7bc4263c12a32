/*
 * Holds invoice delivery preferences for an msisdn as a mutable Parcelable: language, offer code
 * and title, a detailed-bill flag and an optional SubscriberModel. Companion.createFrom builds one
 * model from a single network item, or a list from a wrapper response. In both cases
 * SubscriberModel is left null, and it can be attached afterwards with setSubscriberModel.
 * writeToParcel and Creator move the whole state through a Parcel in one fixed order, including
 * the nested subscriber.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryWrapperNetworkResponse;

public final class InvoicePreferencesModel implements Parcelable {

    public static final Parcelable.Creator<InvoicePreferencesModel> CREATOR = new Creator();

    /**
     * Language names as upper-case strings; the language field holds whatever string the response
     * supplies, and this class does not check it against these.
     */
    public static final String FLAG_LU = "LUXEMBOURGISH";
    public static final String FLAG_FR = "FRENCH";
    public static final String FLAG_GE = "GERMAN";
    public static final String FLAG_EN = "ENGLISH";
    public static final String FLAG_PO = "PORTUGUESE";

    private String language;
    private String msisdn;
    private String offerCode;
    private String offerTitle;
    private boolean isDetailedBill;

    /**
     * Null on every model built by Companion.createFrom, and written to a Parcel only behind a
     * presence flag.
     */
    @Nullable
    private SubscriberModel subscriberModel;

    public InvoicePreferencesModel(String language, String msisdn, String offerCode, String offerTitle, boolean isDetailedBill, @Nullable SubscriberModel subscriberModel) {
        this.language = language;
        this.msisdn = msisdn;
        this.offerCode = offerCode;
        this.offerTitle = offerTitle;
        this.isDetailedBill = isDetailedBill;
        this.subscriberModel = subscriberModel;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public SubscriberModel getSubscriberModel() {
        return subscriberModel;
    }

    public boolean isDetailedBill() {
        return isDetailedBill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(language);
        out.writeString(msisdn);
        out.writeString(offerCode);
        out.writeString(offerTitle);
        out.writeInt(isDetailedBill ? 1 : 0);
        // Writes a presence int first, then the subscriber's own fields inline in the same Parcel.
        // Creator reads them back with SubscriberModel.CREATOR, so the nested write and read must
        // consume exactly the same data.
        if (subscriberModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            subscriberModel.writeToParcel(out, flags);
        }
    }

    public void setDetailedBill(boolean detailedBill) {
        isDetailedBill = detailedBill;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setSubscriberModel(@Nullable SubscriberModel subscriberModel) {
        this.subscriberModel = subscriberModel;
    }

    /**
     * Rebuilds in writeToParcel's order: four strings, the detailed-bill int, then the presence
     * int and the optional subscriber.
     */
    public static final class Creator implements Parcelable.Creator<InvoicePreferencesModel> {
        @Override
        public InvoicePreferencesModel createFromParcel(Parcel in) {
            String language = in.readString();
            String msisdn = in.readString();
            String offerCode = in.readString();
            String offerTitle = in.readString();
            boolean isDetailedBill = in.readInt() != 0;
            SubscriberModel subscriberModel = in.readInt() == 0 ?
                    null : SubscriberModel.CREATOR.createFromParcel(in);
            return new InvoicePreferencesModel(language, msisdn, offerCode, offerTitle, isDetailedBill, subscriberModel);
        }

        @Override
        public InvoicePreferencesModel[] newArray(int size) {
            return new InvoicePreferencesModel[size];
        }
    }

    /**
     * Single shared instance; the static createFrom methods forward to it.
     */
    public static final Companion Companion = new Companion();

    public static InvoicePreferencesModel createFrom(InvoiceDeliveryNetworkResponse response) {
        return Companion.createFrom(response);
    }

    public static List<InvoicePreferencesModel> createFrom(InvoiceDeliveryWrapperNetworkResponse response) {
        return Companion.createFrom(response);
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public InvoicePreferencesModel createFrom(InvoiceDeliveryNetworkResponse response) {
            // Copies the response values across without null checks or defaults, and always sets
            // subscriberModel to null.
            return new InvoicePreferencesModel(
                    response.getLanguage(),
                    response.getMsisdn(),
                    response.getOfferCode(),
                    response.getOfferTitle(),
                    response.getDetailledBill(),
                    null
            );
        }

        @NonNull
        public List<InvoicePreferencesModel> createFrom(InvoiceDeliveryWrapperNetworkResponse response) {
            List<InvoicePreferencesModel> list = new ArrayList<>();
            // Builds one model per item in the order of getData(), so an empty data list gives an
            // empty list.
            for (InvoiceDeliveryNetworkResponse item : response.getData()) {
                list.add(InvoicePreferencesModel.Companion.createFrom(item));
            }
            return list;
        }
    }
}
