/*
 * Parcelable creator that rebuilds a StringToIntConverter from header-tagged parcel fields. Fields
 * are read in a loop until the end position returned by readHeader. Field 1 supplies an int, field
 * 2 supplies a typed list of zac entries, and any other field id is skipped. A field that never
 * appears leaves 0 or a null list, and ensureAtEnd checks the final position before construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ArrayList<zac> arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    arrayList = ParcelReader.readTypedList(parcel, readHeader, zac.CREATOR);
                }
            } else {
                i = ParcelReader.readInt(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StringToIntConverter(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringToIntConverter[i];
    }
}
