/*
 * Assembles one consent record from a consent network response and moves it across Android
 * parcels. The record combines an optional category, contact and channel, an account id and four
 * nullable flags. Companion.createFromResponse hands each present nested response to the matching
 * view model's own Companion, leaves absent parts null, and takes the account id from the optional
 * additional-info block. The list form maps each entry of the response's consents in order.
 * Parceling writes a presence flag before every nullable nested object and Boolean, and the
 * Creator must read them back in exactly the same sequence.
 */
package lu.belviria.telecom.mypost.model.dataModel.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentAdditionalInfoNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentCategoryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentChannelNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentContactNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.gdpr.ConsentNetworkResponse;

public final class ConsentViewModel implements Parcelable {
    /**
     * Assigned in the static initializer below rather than inline. Class initialization sets it
     * before any static createFromResponse call can use it.
     */
    public static final Companion Companion;
    public static final int $stable = 8;
    public static final Parcelable.Creator<ConsentViewModel> CREATOR = new Creator();

    private final String accountId;

    private final ConsentCategoryViewModel category;

    private final ConsentChannelViewModel channel;

    private final ConsentContactViewModel contact;

    private final Boolean editable;

    private final Boolean fixedValue;

    /**
     * This is the only non-final field, so the consent's value can be updated in place through
     * setValue while the other flags stay as received.
     */
    private Boolean value;

    private final Boolean visible;

    public static ConsentViewModel createFromResponse(ConsentNetworkResponse response) {
        return Companion.createFromResponse(response);
    }

    public static List<ConsentViewModel> createFromResponse(ConsentListNetworkResponse response) {
        return Companion.createFromResponse(response);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ConsentViewModel createFromResponse(ConsentNetworkResponse response) {
            ConsentCategoryViewModel consentCategoryViewModelCreateFromResponse;
            ConsentContactViewModel consentContactViewModelCreateFromResponse;
            ConsentChannelViewModel consentChannelViewModelCreateFromResponse;
            // Each nested part is mapped only when present. A missing category, contact or channel
            // stays null here and is later written to a parcel as a 0 flag.
            if (response.getCategory() != null) {
                ConsentCategoryViewModel.Companion companion = ConsentCategoryViewModel.Companion;
                ConsentCategoryNetworkResponse category = response.getCategory();
                consentCategoryViewModelCreateFromResponse = companion.createFromResponse(category);
            } else {
                consentCategoryViewModelCreateFromResponse = null;
            }
            if (response.getContact() != null) {
                ConsentContactViewModel.Companion companion2 = ConsentContactViewModel.Companion;
                ConsentContactNetworkResponse contact = response.getContact();
                consentContactViewModelCreateFromResponse = companion2.createFromResponse(contact);
            } else {
                consentContactViewModelCreateFromResponse = null;
            }
            if (response.getChannel() != null) {
                ConsentChannelViewModel.Companion companion3 = ConsentChannelViewModel.Companion;
                ConsentChannelNetworkResponse channel = response.getChannel();
                consentChannelViewModelCreateFromResponse = companion3.createFromResponse(channel);
            } else {
                consentChannelViewModelCreateFromResponse = null;
            }
            // accountId comes from the additional-info block and is null when that block is
            // missing.
            ConsentAdditionalInfoNetworkResponse additionalInfo = response.getAdditionalInfo();
            // The value, editable, fixedValue and visible Booleans pass through unchanged, so any
            // of them may be null.
            return new ConsentViewModel(consentCategoryViewModelCreateFromResponse, consentContactViewModelCreateFromResponse, consentChannelViewModelCreateFromResponse, additionalInfo != null ? additionalInfo.getAccountId() : null, response.getValue(), response.getEditable(), response.getFixedValue(), response.getVisible());
        }

        public final List<ConsentViewModel> createFromResponse(ConsentListNetworkResponse response) {
            List<ConsentViewModel> arrayList = new ArrayList<>();
            // One view model is built per consent, keeping the response order; an empty consents
            // collection yields an empty list.
            for (ConsentNetworkResponse consent : response.getConsents()) {
                Companion companion = ConsentViewModel.Companion;
                arrayList.add(companion.createFromResponse(consent));
            }
            return arrayList;
        }
    }

    static {
        // Companion is created once here, when the class initializes; the static
        // createFromResponse methods above depend on it.
        Companion companion = new Companion();
        Companion = companion;
    }

    public ConsentViewModel(ConsentCategoryViewModel category, ConsentContactViewModel contact, ConsentChannelViewModel channel, String accountId, Boolean value, Boolean editable, Boolean fixedValue, Boolean visible) {
        this.category = category;
        this.contact = contact;
        this.channel = channel;
        this.accountId = accountId;
        this.value = value;
        this.editable = editable;
        this.fixedValue = fixedValue;
        this.visible = visible;
    }

    public int describeContents() {
        return 0;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final ConsentCategoryViewModel getCategory() {
        return this.category;
    }

    public final ConsentChannelViewModel getChannel() {
        return this.channel;
    }

    public final ConsentContactViewModel getContact() {
        return this.contact;
    }

    public final Boolean getEditable() {
        return this.editable;
    }

    public final Boolean getFixedValue() {
        return this.fixedValue;
    }

    public final Boolean getValue() {
        return this.value;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    /**
     * Replaces the held value. Null is accepted and is later parceled as a single 0 flag.
     */
    public final void setValue(Boolean value) {
        this.value = value;
    }

    public void writeToParcel(Parcel out, int i) {
        ConsentCategoryViewModel consentCategoryViewModel = this.category;
        // Flag 0 means the nested object is absent. Flag 1 is followed by that object's own
        // fields, written by its writeToParcel.
        if (consentCategoryViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentCategoryViewModel.writeToParcel(out, i);
        }
        ConsentContactViewModel consentContactViewModel = this.contact;
        if (consentContactViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentContactViewModel.writeToParcel(out, i);
        }
        ConsentChannelViewModel consentChannelViewModel = this.channel;
        if (consentChannelViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentChannelViewModel.writeToParcel(out, i);
        }
        out.writeString(this.accountId);
        // Each Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        Boolean value = this.value;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(value.booleanValue() ? 1 : 0);
        }
        Boolean editable = this.editable;
        if (editable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(editable.booleanValue() ? 1 : 0);
        }
        Boolean fixedValue = this.fixedValue;
        if (fixedValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(fixedValue.booleanValue() ? 1 : 0);
        }
        Boolean visible = this.visible;
        if (visible == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(visible.booleanValue() ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ConsentViewModel> {
        @Override
        public ConsentViewModel createFromParcel(Parcel parcel) {
            // Reads the category flag and, when it is set, hands off to ConsentCategoryViewModel's
            // Creator, which consumes exactly the fields that class wrote.
            ConsentCategoryViewModel category = parcel.readInt() == 0 ? null : ConsentCategoryViewModel.CREATOR.createFromParcel(parcel);
            ConsentContactViewModel contact = parcel.readInt() == 0 ? null : ConsentContactViewModel.CREATOR.createFromParcel(parcel);
            // Left-to-right argument evaluation makes this work. The channel flag and fields are
            // read before accountId, and each Boolean's flag is read before its value, matching
            // writeToParcel. Reordering these arguments would make later reads consume the wrong
            // ints.
            return new ConsentViewModel(category, contact, parcel.readInt() == 0 ? null : ConsentChannelViewModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public ConsentViewModel[] newArray(int i) {
            return new ConsentViewModel[i];
        }
    }
}
