/*
 * Holds invoice contact settings as a mutable Parcelable in which every field may be null:
 * preferred email, communication method, account id, language and a postal address.
 * Companion.createFrom reads only the first contact item of a wrapper response and flattens its
 * nested address into five string fields. An empty response gives a model with all fields null.
 * writeToParcel and Creator move the nine strings through a Parcel in one fixed order, and setters
 * allow each field to be changed afterwards.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lu.belviria.telecom.mypost.model.network.response.ContactItemNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ContactWrapperNetworkResponse;

public final class InvoiceSettingsModel implements Parcelable {

    public static final Parcelable.Creator<InvoiceSettingsModel> CREATOR = new Creator();

    /**
     * String values for the communication method; the field is a plain String, and this class does
     * not check it against them.
     */
    public static final String SMS = "SMS";
    public static final String EMAIL = "EMAIL";
    public static final String LETTER_AND_EMAIL = "LETTER_AND_EMAIL";
    public static final String LETTER = "LETTER";

    /**
     * Every field is nullable: the no-argument constructor leaves all nine null, and createFrom
     * passes network values through unchanged.
     */
    @Nullable
    private String preferredCommunicationEmail;
    @Nullable
    private String communicationMethod;
    @Nullable
    private String accountId;
    @Nullable
    private String language;
    @Nullable
    private String country;
    @Nullable
    private String city;
    @Nullable
    private String street;
    @Nullable
    private String number;
    @Nullable
    private String zipcode;


    public InvoiceSettingsModel(@Nullable String preferredCommunicationEmail,
                                @Nullable String communicationMethod,
                                @Nullable String accountId,
                                @Nullable String language,
                                @Nullable String country,
                                @Nullable String city,
                                @Nullable String street,
                                @Nullable String number,
                                @Nullable String zipcode) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
        this.communicationMethod = communicationMethod;
        this.accountId = accountId;
        this.language = language;
        this.country = country;
        this.city = city;
        this.street = street;
        this.number = number;
        this.zipcode = zipcode;
    }

    /**
     * Produces the all-null model that createFrom returns for an empty contact list.
     */
    public InvoiceSettingsModel() {

    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getCommunicationMethod() {
        return communicationMethod;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    @Nullable
    public String getPreferredCommunicationEmail() {
        return preferredCommunicationEmail;
    }

    @Nullable
    public String getStreet() {
        return street;
    }

    @Nullable
    public String getZipcode() {
        return zipcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Writes nine strings in a fixed order; Parcel.writeString accepts null and readString
        // returns it as null, so absent fields survive the round trip.
        out.writeString(preferredCommunicationEmail);
        out.writeString(communicationMethod);
        out.writeString(accountId);
        out.writeString(language);
        out.writeString(country);
        out.writeString(city);
        out.writeString(street);
        out.writeString(number);
        out.writeString(zipcode);
    }

    public void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    public void setCity(@Nullable String city) {
        this.city = city;
    }

    public void setCommunicationMethod(@Nullable String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    public void setLanguage(@Nullable String language) {
        this.language = language;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
    }

    public void setPreferredCommunicationEmail(@Nullable String preferredCommunicationEmail) {
        this.preferredCommunicationEmail = preferredCommunicationEmail;
    }

    public void setStreet(@Nullable String street) {
        this.street = street;
    }

    public void setZipcode(@Nullable String zipcode) {
        this.zipcode = zipcode;
    }

    public static final class Creator implements Parcelable.Creator<InvoiceSettingsModel> {
        @Override
        public InvoiceSettingsModel createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the nine readString calls
            // consume the values in the order writeToParcel wrote them and land in the matching
            // parameters; reordering either side would swap fields.
            return new InvoiceSettingsModel(in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public InvoiceSettingsModel[] newArray(int size) {
            return new InvoiceSettingsModel[size];
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Static entry point that forwards to the Companion instance.
     */
    public static InvoiceSettingsModel createFrom(ContactWrapperNetworkResponse response) {
        return Companion.createFrom(response);
    }

    public static final class Companion{

        private Companion(){}

        @NonNull
        public InvoiceSettingsModel createFrom(ContactWrapperNetworkResponse response){

            // Only the first item is used, and any further items are ignored; with no items, the
            // empty model below is returned instead of null.
            if(!response.getItems().isEmpty()){
                ContactItemNetworkResponse item = response.getItems().get(0);
                // A missing address sets country, city, street, number and zipcode all to null,
                // while the contact fields are still copied.
                return new InvoiceSettingsModel(item.getPreferredCommunicationEmail(),
                        item.getCommunicationMethod(),
                        item.getAccountId(),
                        item.getLanguage(),
                        item.getAddress() == null ? null :  item.getAddress().getCountry(),
                        item.getAddress() == null ? null :  item.getAddress().getCity(),
                        item.getAddress() == null ? null :  item.getAddress().getStreet(),
                        item.getAddress() == null ? null :  item.getAddress().getNumber(),
                        item.getAddress() == null ? null :  item.getAddress().getZipcode());
            }
            return new InvoiceSettingsModel();
        }
    }

}
