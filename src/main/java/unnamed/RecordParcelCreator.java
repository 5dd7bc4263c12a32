/*
 * Parcelable.Creator that rebuilds a zzbe from a parcel. It reads tagged fields until the end
 * position returned by validateHeader, then checks that position with ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzaz;
import com.google.android.gms.measurement.internal.zzbe;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String firstString = null; zzaz params = null; String secondString = null;
        long longValue = 0L;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of each header int as the field id: 2 and 4 are
            // strings, 3 is a zzaz and 5 is a long. Unknown ids are skipped, so absent fields stay
            // null or 0L.
            switch ((char) readInt) {
                case 2: firstString = ParcelReader.readString(parcel, readInt); break;
                case 3: params = ParcelReader.readParcelable(parcel, readInt, zzaz.CREATOR); break;
                case 4: secondString = ParcelReader.readString(parcel, readInt); break;
                case 5: longValue = ParcelReader.readLong(parcel, readInt); break;
                default:
                    ParcelReader.skipField(parcel, readInt); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbe(firstString, params, secondString, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose slots are all null.
        return new zzbe[i];
    }
}
