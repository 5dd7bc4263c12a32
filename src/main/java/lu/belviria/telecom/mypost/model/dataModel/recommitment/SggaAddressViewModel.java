/*
 * Holds six string identifiers of an address and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor, called
 * through CREATOR, reads them back in that same order.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class SggaAddressViewModel implements Parcelable {

    private String id;

    private String countryId;

    private String cityId;

    private String zipCodeId;

    private String streetId;

    private String numberId;

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so renaming
     * or removing it breaks reading the object back from a Parcel.
     */
    public static final Creator<SggaAddressViewModel> CREATOR = new Creator<SggaAddressViewModel>() {
        @Override
        public SggaAddressViewModel createFromParcel(Parcel parcel) {
            return new SggaAddressViewModel(parcel);
        }

        @Override
        public SggaAddressViewModel[] newArray(int i) {
            return new SggaAddressViewModel[i];
        }
    };

    public SggaAddressViewModel() {
    }

    /**
     * The read order must match writeToParcel exactly (id, country, city, zip code, street,
     * number), because the parcel holds bare strings with no names. A new field must go at the
     * same position in both methods.
     */
    public SggaAddressViewModel(Parcel parcel) {
        this.id = parcel.readString();
        this.countryId = parcel.readString();
        this.cityId = parcel.readString();
        this.zipCodeId = parcel.readString();
        this.streetId = parcel.readString();
        this.numberId = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getId() {
        return id;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getZipCodeId() {
        return zipCodeId;
    }


    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setZipCodeId(String zipCodeId) {
        this.zipCodeId = zipCodeId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString gives null back, so unset fields come through a
        // round trip as null.
        parcel.writeString(id);
        parcel.writeString(countryId);
        parcel.writeString(cityId);
        parcel.writeString(zipCodeId);
        parcel.writeString(streetId);
        parcel.writeString(numberId);
    }
}
