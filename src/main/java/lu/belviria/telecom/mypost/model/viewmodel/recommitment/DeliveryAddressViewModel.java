/*
 * Gathers a delivery contact and passes it between Android components as a Parcelable. It holds an
 * account id, name, title, gender, language, email and contact preferences, remarks, and two
 * nested address objects. writeToParcel writes ten strings and then the two addresses. The Parcel
 * constructor reads them back in exactly that order, so the two methods must change together. The
 * no-argument constructor starts both addresses as empty objects, but the setters and parcel
 * reading can still store null in them.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressViewModel implements Parcelable {

    private String accountId;
    private AddressViewModel address;
    private String communicationMethod;
    private String email;
    private String firstName;
    private String gender;
    private String language;
    private String lastName;
    private String preferredCommunicationEmail;
    private String remarks;
    private SggaAddressViewModel sggaAddress;
    private String title;

    /**
     * Creating both nested objects here lets a fresh instance have its address fields filled right
     * away without a null check.
     */
    public DeliveryAddressViewModel() {
        address = new AddressViewModel();
        sggaAddress = new SggaAddressViewModel();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to size typed arrays. It delegates
     * to the Parcel constructor.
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

    /**
     * Returns 0, so the parcel reports no file descriptors among its contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. Adding, removing or
        // swapping a line on one side only shifts every later value into the wrong field.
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
        // writeParcelable records the nested class name so readParcelable can find its CREATOR. A
        // null address is written as null and comes back null.
        dest.writeParcelable(address, flags);
        dest.writeParcelable(sggaAddress, flags);
    }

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
        // The class loader is needed to resolve the nested type's CREATOR when reading. The two
        // addresses must be read last, after all ten strings, to match the write side.
        address = in.readParcelable(AddressViewModel.class.getClassLoader());
        sggaAddress = in.readParcelable(SggaAddressViewModel.class.getClassLoader());
    }

    public String getAccountId() {
        return accountId;
    }

    public AddressViewModel getAddress() {
        return address;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    public String getRemarks() {
        return remarks;
    }

    public SggaAddressViewModel getSggaAddress() {
        return sggaAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(AddressViewModel address) {
        this.address = address;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPreferredCommunicationEmail(String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSggaAddress(SggaAddressViewModel sggaAddress) {
        this.sggaAddress = sggaAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
