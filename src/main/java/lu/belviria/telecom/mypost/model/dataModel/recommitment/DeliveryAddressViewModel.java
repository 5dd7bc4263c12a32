/*
 * Carries a delivery contact's details and two nested address models, and can pass between Android
 * components as a Parcelable. The details are account id, communication method and preferred
 * email, language, email, name, gender, title and remarks. writeToParcel writes the ten strings,
 * then the two nested parcelables, in a fixed order. The Parcel constructor, called by CREATOR,
 * reads them back in exactly that order. The no-argument constructor starts with empty nested
 * address objects. An instance rebuilt from a parcel gets whatever nested values were written,
 * including null.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressViewModel implements Parcelable {

    /**
     * Required by the Parcelable contract. The framework uses it to rebuild single instances from
     * a Parcel and to allocate typed arrays.
     */
    public static final Creator<DeliveryAddressViewModel> CREATOR = new Creator<DeliveryAddressViewModel>() {
        @Override
        public DeliveryAddressViewModel createFromParcel(Parcel in) {
            return new DeliveryAddressViewModel(in);
        }

        @Override
        public DeliveryAddressViewModel[] newArray(int size) {
            return new DeliveryAddressViewModel[size];
        }
    };
    private String accountId;
    private String communicationMethod;
    private String preferredCommunicationEmail;
    private String language;
    private String email;
    private String firstName;
    private String lastName;
    private String gender;
    private String title;
    private String remarks;
    private AddressViewModel address;
    private SggaAddressViewModel sggaAddress;

    /**
     * Creates both nested address models up front so getAddress and getSggaAddress return non-null
     * objects on a new instance. Every string field starts null.
     */
    public DeliveryAddressViewModel() {
        address = new AddressViewModel();
        sggaAddress = new SggaAddressViewModel();
    }

    /**
     * Reads must mirror writeToParcel exactly. A Parcel holds no field names, so swapping two
     * reads, or adding a field on only one side, shifts every later value into the wrong field.
     */
    public DeliveryAddressViewModel(Parcel in) {
        accountId = in.readString();
        communicationMethod = in.readString();
        preferredCommunicationEmail = in.readString();
        language = in.readString();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        title = in.readString();
        remarks = in.readString();
        // The nested type's class loader lets the parcel instantiate AddressViewModel. If null was
        // written for a nested model, null is read back.
        address = in.readParcelable(AddressViewModel.class.getClassLoader());
        sggaAddress = in.readParcelable(SggaAddressViewModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public AddressViewModel getAddress() {
        return address;
    }

    public void setAddress(AddressViewModel address) {
        this.address = address;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public void setPreferredCommunicationEmail(String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public SggaAddressViewModel getSggaAddress() {
        return sggaAddress;
    }

    public void setSggaAddress(SggaAddressViewModel sggaAddress) {
        this.sggaAddress = sggaAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first, in the same order the Parcel constructor reads them; readString gives
        // back null for a null written here.
        dest.writeString(accountId);
        dest.writeString(communicationMethod);
        dest.writeString(preferredCommunicationEmail);
        dest.writeString(language);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(title);
        dest.writeString(remarks);
        // The flags value is passed unchanged to each nested model's own writeToParcel.
        dest.writeParcelable(address, flags);
        dest.writeParcelable(sggaAddress, flags);
    }
}
