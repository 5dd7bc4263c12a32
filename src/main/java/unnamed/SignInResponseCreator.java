/*
 * Parcelable creator that rebuilds a zai from a parcel of header-tagged fields. readHeader gives
 * the end position of the object, and the loop reads one field header at a time until that
 * position. The char cast keeps the low 16 bits of each header as the field id. Field 1 is an int,
 * field 2 is a zat, and any other field is skipped. A field that is absent keeps its default of 0
 * or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        zat accountResponse = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    accountResponse = ParcelReader.createParcelable(parcel, readHeader, zat.CREATOR);
                }
            } else {
                i = ParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zai(i, accountResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
