/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a header-delimited record of numbered
 * fields. createFromParcel first learns where the record ends. It then reads one field header at a
 * time and dispatches on its id to the matching ParcelReader call, so fields may arrive in any
 * order and unknown ids are skipped. Fields that never appear keep their defaults of null, 0 or
 * 0L.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator
{
    public GoogleSignInAccountCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i is the parcel position where this record ends, not a field value; the loop and the
        // final end check both compare against it.
        int i = ParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        Uri uri = null;
        String s4 = null;
        String s5 = null;
        ArrayList arraylist = null;
        String s6 = null;
        String s7 = null;
        int k = 0;
        long l = 0L;
        do
        {
            // Stopping at i rather than at the parcel's data size leaves any data after this
            // record for whoever reads next.
            if (parcel.dataPosition() >= i)
            {
                break;
            }
            // The full header is passed on; its low 16 bits hold the field id
            int header = parcel.readInt();
            switch ((char) header)
            {
            case 2: // '\002'
                s = ParcelReader.createString(parcel, header);
                break;

            case 3: // '\003'
                s1 = ParcelReader.createString(parcel, header);
                break;

            case 4: // '\004'
                s2 = ParcelReader.createString(parcel, header);
                break;

            case 5: // '\005'
                s3 = ParcelReader.createString(parcel, header);
                break;

            case 6: // '\006'
                uri = (Uri)ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                break;

            case 7: // '\007'
                s4 = ParcelReader.createString(parcel, header);
                break;

            case 8: // '\b'
                // For example, a header whose low 16 bits are 8 reads a long into l, which becomes
                // the eighth constructor argument.
                l = ParcelReader.readLong(parcel, header);
                break;

            case 9: // '\t'
                s5 = ParcelReader.createString(parcel, header);
                break;

            case 10: // '\n'
                arraylist = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                break;

            case 11: // '\013'
                s6 = ParcelReader.createString(parcel, header);
                break;

            case 12: // '\f'
                s7 = ParcelReader.createString(parcel, header);
                break;

            case 1: // '\001'
                k = ParcelReader.readInt(parcel, header);
                break;

            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        ParcelReader.ensureAtEnd(parcel, i);
        // Constructor arguments follow field ids 1 through 12 in order, with k (id 1) first.
        return new GoogleSignInAccount(k, s, s1, s2, s3, uri, s4, l, s5, arraylist, s6, s7);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GoogleSignInAccount[i];
    }
}
