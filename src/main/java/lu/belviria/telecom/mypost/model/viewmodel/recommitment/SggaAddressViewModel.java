/*
 * Carries a postal address as six string ids (entry, country, city, zip code, street and house
 * number) and can be passed between Android components as a Parcelable. writeToParcel writes the
 * six fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any field may be null, because Parcel string writes and reads carry
 * null through.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

public class SggaAddressViewModel implements Parcelable {

    private String id       ;
    private String countryId;
    private String cityId   ;
    private String zipCodeId;
    private String streetId ;
    private String numberId ;

    public SggaAddressViewModel(){}

    /*------------------*/
    /* Parcelable logic */
    /*------------------*/

    @Override public void writeToParcel(Parcel parcel, int i) {
        // The write order here (id, country, city, zip code, street, number) is the format;
        // changing it without changing the Parcel constructor swaps fields on the way back.
        parcel.writeString(this.id       );
        parcel.writeString(this.countryId);
        parcel.writeString(this.cityId   );
        parcel.writeString(this.zipCodeId);
        parcel.writeString(this.streetId );
        parcel.writeString(this.numberId );
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; for example, the second
     * string read is always the country id.
     */
    public SggaAddressViewModel(Parcel parcel) {
        this.id        = parcel.readString();
        this.countryId = parcel.readString();
        this.cityId    = parcel.readString();
        this.zipCodeId = parcel.readString();
        this.streetId  = parcel.readString();
        this.numberId  = parcel.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel,
     * so it must keep this name and type.
     */
    public static final Creator<SggaAddressViewModel> CREATOR = new Creator<SggaAddressViewModel>() {
        @Override public SggaAddressViewModel createFromParcel(Parcel parcel) {
            return new SggaAddressViewModel(parcel);
        }

        // Creates an empty array of the requested size for Android to fill with rebuilt objects.
        @Override public SggaAddressViewModel[] newArray(int i) {
            return new SggaAddressViewModel[i];
        }
    };

    /*-----------*/
    /* Accessors */
    /*-----------*/

    public String getCityId   () { return cityId   ; }
    public String getCountryId() { return countryId; }
    public String getId       () { return id       ; }
    public String getNumberId () { return numberId ; }
    public String getStreetId () { return streetId ; }
    public String getZipCodeId() { return zipCodeId; }

    public void setCityId   (String cityId   ) { this.cityId    = cityId   ; }
    public void setCountryId(String countryId) { this.countryId = countryId; }
    public void setId       (String id       ) { this.id        = id       ; }
    public void setNumberId (String numberId ) { this.numberId  = numberId ; }
    public void setStreetId (String streetId ) { this.streetId  = streetId ; }
    public void setZipCodeId(String zipCodeId) { this.zipCodeId = zipCodeId; }
}
