/*
 * Carries a delivery address between Android components as a Parcelable. writeToParcel writes the
 * six string fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. A null field is written and read back as null, because Parcel's
 * string methods accept null.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Postal address of a delivery address. countryName is the display name of country. Every field
 * stays null until its setter is called.
 */
public class AddressViewModel implements Parcelable {

    /**
     * The Android framework looks this field up by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AddressViewModel> CREATOR = new Creator<AddressViewModel>() {
        @Override
        public AddressViewModel createFromParcel(Parcel in) {
            return new AddressViewModel(in);
        }

        @Override
        public AddressViewModel[] newArray(int size) {
            return new AddressViewModel[size];
        }
    };

    private String country;
    private String countryName;
    private String zipCode;
    private String city;
    private String street;
    private String number;

    public AddressViewModel() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public AddressViewModel(Parcel in) {
        // Reordering, adding or removing a read without the matching change in writeToParcel
        // shifts every later field into the wrong property.
        country = in.readString();
        countryName = in.readString();
        zipCode = in.readString();
        city = in.readString();
        street = in.readString();
        number = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getNumber() {
        return number;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be appended here and in the Parcel constructor at the same position.
        dest.writeString(country);
        dest.writeString(countryName);
        dest.writeString(zipCode);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(number);
    }
}
