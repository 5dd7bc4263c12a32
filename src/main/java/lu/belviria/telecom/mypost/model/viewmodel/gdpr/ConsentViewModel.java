/*
 * Represents one consent entry: an optional category, contact and channel view model, an account
 * id, and four nullable Boolean flags, with Parcelable support. The companion maps a
 * ConsentNetworkResponse by handing each nested part that is present to that type's own companion,
 * and maps a ConsentListNetworkResponse by converting each consent in iteration order. Only value
 * can change after construction, through setValue, and the parcel stores whatever it holds at
 * write time. Creator.createFromParcel reads the layout back in exactly the order writeToParcel
 * produced it.
 */
package lu.belviria.telecom.mypost.model.viewmodel.gdpr;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentViewModel implements Parcelable {

    private final String accountId;
    private final ConsentCategoryViewModel category;
    private final ConsentChannelViewModel channel;
    private final ConsentContactViewModel contact;
    private final Boolean editable;
    private final Boolean fixedValue;
    /**
     * This is the only field that is not final, so setValue can update it after construction,
     * while every other field keeps the value the constructor set.
     */
    private Boolean value;
    private final Boolean visible;
    public static final Parcelable.Creator<ConsentViewModel> CREATOR = new Creator();

    public static final Companion Companion = new Companion(null);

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

    @Override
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
     * Null is accepted, and writeToParcel then records the value as absent with a single 0 flag.
     */
    public final void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable field is written as a presence flag, followed by the value when there is one
        ConsentCategoryViewModel consentCategoryViewModel = this.category;
        if (consentCategoryViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The nested object writes its fields inline into the same parcel with no length
            // prefix. The reader must therefore use the matching CREATOR so that it consumes
            // exactly those fields before it reads the next flag.
            consentCategoryViewModel.writeToParcel(out, flags);
        }
        ConsentContactViewModel consentContactViewModel = this.contact;
        if (consentContactViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentContactViewModel.writeToParcel(out, flags);
        }
        ConsentChannelViewModel consentChannelViewModel = this.channel;
        if (consentChannelViewModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentChannelViewModel.writeToParcel(out, flags);
        }
        // The account id has no presence flag because writeString handles null on its own.
        out.writeString(this.accountId);
        Boolean value = this.value;
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A Boolean keeps three states: TRUE writes 1 then 1, FALSE writes 1 then 0, and null
            // writes only 0. The same encoding is used for editable, fixedValue and visible.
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

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentViewModel createFromResponse(ConsentNetworkResponse response) {
            ConsentCategoryViewModel consentCategoryViewModel;
            ConsentContactViewModel consentContactViewModel;
            ConsentChannelViewModel consentChannelViewModel;
            Intrinsics.checkNotNullParameter(response, "response");
            // Each nested part is built only when the response has it; otherwise the field stays
            // null and no empty default object is created.
            if (response.getCategory() != null) {
                ConsentCategoryViewModel.Companion companion = ConsentCategoryViewModel.Companion;
                ConsentCategoryNetworkResponse category = response.getCategory();
                Intrinsics.checkNotNullExpressionValue(category, "response.category");
                consentCategoryViewModel = companion.createFromResponse(category);
            } else {
                consentCategoryViewModel = null;
            }
            if (response.getContact() != null) {
                ConsentContactViewModel.Companion companion2 = ConsentContactViewModel.Companion;
                ConsentContactNetworkResponse contact = response.getContact();
                Intrinsics.checkNotNullExpressionValue(contact, "response.contact");
                consentContactViewModel = companion2.createFromResponse(contact);
            } else {
                consentContactViewModel = null;
            }
            if (response.getChannel() != null) {
                ConsentChannelViewModel.Companion companion3 = ConsentChannelViewModel.Companion;
                ConsentChannelNetworkResponse channel = response.getChannel();
                Intrinsics.checkNotNullExpressionValue(channel, "response.channel");
                consentChannelViewModel = companion3.createFromResponse(channel);
            } else {
                consentChannelViewModel = null;
            }
            ConsentAdditionalInfoNetworkResponse additionalInfo = response.getAdditionalInfo();
            // The account id comes from the nested additional-info object and is null whenever
            // that object is missing.
            String accountId = additionalInfo == null ? null : additionalInfo.getAccountId();
            // The four Boolean flags are passed on unchanged, and null values are kept with no
            // default applied.
            return new ConsentViewModel(consentCategoryViewModel, consentContactViewModel, consentChannelViewModel, accountId, response.getValue(), response.getEditable(), response.getFixedValue(), response.getVisible());
        }

        public final List<ConsentViewModel> createFromResponse(ConsentListNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<ConsentViewModel> list = new ArrayList<>();
            // The consent collection must not be null, or the check below throws a
            // NullPointerException. An empty collection gives an empty list, and a null element
            // also throws, at the check on the item.
            Iterable consents = response.getConsents();
            Intrinsics.checkNotNullExpressionValue(consents, "response.consents");
            for (ConsentNetworkResponse item : (Iterable<ConsentNetworkResponse>) consents) {
                Companion companion = ConsentViewModel.Companion;
                Intrinsics.checkNotNullExpressionValue(item, "it");
                list.add(companion.createFromResponse(item));
            }
            return list;
        }
    }

    public static final class Creator implements Parcelable.Creator<ConsentViewModel> {
        @Override
        public final ConsentViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read just before the data it
            // guards. For example, a parcel that starts with 0 and then 1 gives a null category
            // and then reads a full contact.
            return new ConsentViewModel(parcel.readInt() == 0 ? null : ConsentCategoryViewModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ConsentContactViewModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ConsentChannelViewModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final ConsentViewModel[] newArray(int i) {
            return new ConsentViewModel[i];
        }
    }
}
