/*
 * Rebuilds a zzaz object from a parcel written as headed fields, and creates arrays of that type.
 * createFromParcel reads field headers up to the end position that
 * ParcelReader.validateObjectHeader returns, then checks that it stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaz;

/**
 * Reads a parcel holding a String (field 2) and a byte[] (field 3).
 */
public final class ParcelCreatorForStringAndBytes implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int capacity = ParcelReader.validateObjectHeader(parcel);
        String string = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < capacity) {
            int type = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number, so a header
            // whose low bits are 3 reads bytes whatever its high bits hold.
            switch ((char) type) {
                case 1: // field 1 is read and ignored
                    ParcelReader.readInt(parcel, type);
                    break;
                case 2: // first field as String
                    string = ParcelReader.createString(parcel, type);
                    break;
                case 3: // second field as byte[]
                    bytes = ParcelReader.createByteArray(parcel, type);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, type);
            }
        }
        ParcelReader.ensureAtEnd(parcel, capacity);

        // A field absent from the parcel stays null and is passed on as null.
        Object o = new zzaz(string, bytes);
        return o;
    }

    @Override
    public Object[] newArray(int i) {
        Object[] objects = new zzaz[i];

        return objects;
    }
}
