/*
 * Holds a subscriber's customer, identity and agreement details so they can be shown and passed
 * between Android components as a Parcelable. Instances are built from a network response by
 * fromNetworkResponse, or rebuilt from a Parcel through CREATOR. The Parcel path reads the fields
 * back in the order writeToParcel wrote them. Agreement dates stay as the strings received and are
 * not parsed here.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import lu.belviria.telecom.mypost.model.network.response.account.SubscriberNetworkResponse;

public class SubscriberViewModel implements Parcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel and to allocate typed arrays;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<SubscriberViewModel> CREATOR = new Creator<SubscriberViewModel>() {
        @Override
        public SubscriberViewModel createFromParcel(Parcel source) {
            return new SubscriberViewModel(source);
        }

        @Override
        public SubscriberViewModel[] newArray(int size) {
            return new SubscriberViewModel[size];
        }
    };
    private String customerId;
    private String customerType;
    private String msisdn;
    private String alias;
    private String role;
    private String firstName;
    private String lastName;
    private boolean invoiceChallenge;

    private String agreementEffDate;
    private String agreementExpDate;
    private String offerName;
    private boolean agreementExpired;

    /**
     * Empty constructor used by fromNetworkResponse, which then fills the fields through setters.
     */
    public SubscriberViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so reordering either method without the other shifts every later value into the wrong
     * field. Booleans come back from a single byte, where any nonzero value means true.
     */
    public SubscriberViewModel(Parcel parcel) {
        this.customerId = parcel.readString();
        this.customerType = parcel.readString();
        this.msisdn = parcel.readString();
        this.alias = parcel.readString();
        this.role = parcel.readString();
        this.firstName = parcel.readString();

        this.lastName = parcel.readString();
        this.invoiceChallenge = parcel.readByte() != 0;
        this.agreementEffDate = parcel.readString();
        this.agreementExpDate = parcel.readString();
        this.offerName = parcel.readString();
        this.agreementExpired = parcel.readByte() != 0;
    }

    /**
     * Copies all twelve fields from the response one by one; a null response throws
     * NullPointerException on its first getter call. A field added to this class has to be added
     * here and in both parcel methods to survive each path.
     */
    public static SubscriberViewModel fromNetworkResponse(SubscriberNetworkResponse networkResponse) {
        SubscriberViewModel subscriber = new SubscriberViewModel();
        subscriber.setAgreementEffDate(networkResponse.getAgreementEffDate());
        subscriber.setAgreementExpDate(networkResponse.getAgreementExpDate());
        subscriber.setAgreementExpired(networkResponse.getAgreementExpired());
        subscriber.setAlias(networkResponse.getAlias());
        subscriber.setCustomerId(networkResponse.getCustomerId());
        subscriber.setCustomerType(networkResponse.getCustomerType());
        subscriber.setFirstName(networkResponse.getFirstName());
        subscriber.setLastName(networkResponse.getLastName());
        subscriber.setInvoiceChallenge(networkResponse.isInvoiceChallenge());
        subscriber.setMsisdn(networkResponse.getMsisdn());
        subscriber.setOfferName(networkResponse.getOfferName());
        subscriber.setRole(networkResponse.getRole());
        return subscriber;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgreementEffDate() {
        return agreementEffDate;
    }

    public String getAgreementExpDate() {
        return agreementExpDate;
    }

    public String getAlias() {
        return alias;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getRole() {
        return role;
    }

    public boolean isAgreementExpired() {
        return agreementExpired;
    }

    public boolean isInvoiceChallenge() {
        return invoiceChallenge;
    }

    public void setAgreementEffDate(String agreementEffDate) {
        this.agreementEffDate = agreementEffDate;
    }

    public void setAgreementExpDate(String agreementExpDate) {
        this.agreementExpDate = agreementExpDate;
    }

    public void setAgreementExpired(boolean agreementExpired) {
        this.agreementExpired = agreementExpired;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Writes the strings through lastName, then invoiceChallenge as one byte, then three more
     * strings, and finally agreementExpired as a byte. For example, true is written as 1 and read
     * back as true. Null strings are written and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        dest.writeString(this.customerType);
        dest.writeString(this.msisdn);
        dest.writeString(this.alias);
        dest.writeString(this.role);
        dest.writeString(this.firstName);

        dest.writeString(this.lastName);
        dest.writeByte((byte) (this.invoiceChallenge ? 1 : 0));
        dest.writeString(this.agreementEffDate);
        dest.writeString(this.agreementExpDate);
        dest.writeString(this.offerName);
        dest.writeByte((byte) (this.agreementExpired ? 1 : 0));
    }
}
