/*
 * Holds one subscriber's identity, customer data, role and agreement details as a mutable
 * Parcelable, built from a network response by Companion.createFrom or rebuilt from a Parcel by
 * Creator. AccountModel embeds these objects as its subscriber and linkedSubscribers, and it
 * parcels them by calling writeToParcel and CREATOR directly, so the writer and the reader here
 * must stay in step. Unlike in AccountModel, role may be null here and is parceled behind a
 * presence flag.
 */
package lu.belviria.telecom.mypost.model.dataModel.account;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.account.SubscriberNetworkResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriberModel implements Parcelable {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<SubscriberModel> CREATOR = new SubscriberModel.Creator();

    private String msisdn;
    private String customerId;
    private String customerType;
    private String firstName;
    private String lastName;
    private String alias;
    private boolean invoiceChallenge;
    private AccountModel.Roles role;
    private String agreementEffDate;
    private String agreementExpDate;
    private boolean agreementExpired;
    private String offerName;

    /**
     * Stores every argument as given, with no defaults; role may be null.
     */
    public SubscriberModel(String msisdn, String customerId, String customerType, String firstName, String lastName, String alias, boolean invoiceChallenge, AccountModel.Roles role, String agreementEffDate, String agreementExpDate, boolean agreementExpired, String offerName) {
        this.msisdn = msisdn;
        this.customerId = customerId;
        this.customerType = customerType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.alias = alias;
        this.invoiceChallenge = invoiceChallenge;
        this.role = role;
        this.agreementEffDate = agreementEffDate;
        this.agreementExpDate = agreementExpDate;
        this.agreementExpired = agreementExpired;
        this.offerName = offerName;
    }

    public final String getMsisdn() {
        return msisdn;
    }

    public final void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getCustomerType() {
        return customerType;
    }

    public final void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getAlias() {
        return alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final boolean getInvoiceChallenge() {
        return invoiceChallenge;
    }

    public final void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public final AccountModel.Roles getRole() {
        return role;
    }

    public final void setRole(AccountModel.Roles role) {
        this.role = role;
    }

    public final String getAgreementEffDate() {
        return agreementEffDate;
    }

    public final void setAgreementEffDate(String agreementEffDate) {
        this.agreementEffDate = agreementEffDate;
    }

    public final String getAgreementExpDate() {
        return agreementExpDate;
    }

    public final void setAgreementExpDate(String agreementExpDate) {
        this.agreementExpDate = agreementExpDate;
    }

    public final boolean getAgreementExpired() {
        return agreementExpired;
    }

    public final void setAgreementExpired(boolean agreementExpired) {
        this.agreementExpired = agreementExpired;
    }

    public final String getOfferName() {
        return offerName;
    }

    public final void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public static SubscriberModel createFrom(SubscriberNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SubscriberModel createFrom(SubscriberNetworkResponse dto) {
            AccountModel.Roles role;
            // Role parsing works as in AccountModel: a missing name becomes USER, and a name that
            // valueOf rejects, such as "admin", also becomes USER.
            try {
                String roleName = dto.getRole();
                if (roleName == null) {
                    roleName = "USER";
                }
                role = AccountModel.Roles.valueOf(roleName);
            } catch (Exception e) {
                role = AccountModel.Roles.USER;
            }

            // Apart from role, every field is copied unchanged from the response, nulls included.
            return new SubscriberModel(dto.getMsisdn(), dto.getCustomerId(), dto.getCustomerType(), dto.getFirstName(), dto.getLastName(), dto.getAlias(), dto.isInvoiceChallenge(), role, dto.getAgreementEffDate(), dto.getAgreementExpDate(), dto.getAgreementExpired(), dto.getOfferName());
        }

        /**
         * The static Companion field calls this with a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match Creator.createFromParcel exactly, because the parcel carries
        // no field names.
        out.writeString(this.msisdn);
        out.writeString(this.customerId);
        out.writeString(this.customerType);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.alias);
        out.writeInt(this.invoiceChallenge ? 1 : 0);
        // 0 means no role, and 1 is followed by the constant's name, so a null role survives the
        // round trip.
        AccountModel.Roles roles = this.role;
        if (roles == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(roles.name());
        }
        out.writeString(this.agreementEffDate);
        out.writeString(this.agreementExpDate);
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(this.agreementExpired ? 1 : 0);
        out.writeString(this.offerName);
    }

    public static final class Creator implements Parcelable.Creator<SubscriberModel> {
        @Override
        public final SubscriberModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote them. The role argument reads its flag first and reads a name
            // only when the flag is nonzero. Reordering these arguments would shift every later
            // field.
            SubscriberModel subscriberModel = new SubscriberModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : AccountModel.Roles.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            return subscriberModel;
        }

        @Override
        public final SubscriberModel[] newArray(int size) {
            return new SubscriberModel[size];
        }
    }
}
