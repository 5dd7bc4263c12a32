/*
 * Moves GetServiceRequest through a Parcel in the tagged-field format of ParcelWriter and
 * ParcelReader. writeToParcel opens an object header, writes each field under its own field number
 * and then closes the header. createFromParcel reads the header to learn where the object ends,
 * then reads one field at a time, picking a target by field number, until it reaches that
 * position. Both sides must agree on the numbers, because the reader matches values by number, not
 * by their order in the parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The int returned by beginHeader is handed back to finishHeader at the end, and every
        // field write lies between the two calls.
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.a_4);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.b_3);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.c);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.d, false);
        ParcelWriter.writeBinder(parcel, 5, getServiceRequest.e);
        ParcelWriter.writeArray(parcel, 6, getServiceRequest.f, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.g);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.h, i, false);
        // Number 9 is never written; the next field is number 10.
        ParcelWriter.writeArray(parcel, 10, getServiceRequest.i, i);
        ParcelWriter.writeArray(parcel, 11, getServiceRequest.j, i);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.k);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.l);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.m);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.n, false);
        ParcelWriter.finishHeader(beginHeader, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these starting values: the static o array for
        // scopes, the static p array for both feature arrays, an empty Bundle, null for the
        // binder, strings and account, and false or 0 for the rest.
        Scope[] scopeArr = GetServiceRequest.o;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.p;
        IBinder iBinder = null;
        String str = null;
        Account account = null;
        String str2 = null;
        Feature[] featureArr2 = featureArr;
        Feature[] featureArr3 = featureArr;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // The loop stops at the end position taken from the header, so the reader never reads past
        // this object.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the field's header int as its number; for
            // example, a header of 0x00040003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    iBinder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    scopeArr = ParcelReader.readArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                // These char escapes are just the numbers: '\b' is 8, '\n' is 10, '\f' is 12 and
                // '\r' is 13.
                case '\b':
                    account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case '\n':
                    featureArr2 = ParcelReader.readArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    featureArr3 = ParcelReader.readArray(parcel, readInt, Feature.CREATOR);
                    break;
                case '\f':
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Field numbers with no case, 9 among them, are skipped instead of failing the
                    // read.
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // The same end position from readHeader is handed to finishHeader once the loop stops.
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // The arguments follow field numbers 1 to 8, then 10 to 15.
        return new GetServiceRequest(i, i2, i3, str, iBinder, scopeArr, bundle, account, featureArr2, featureArr3, z, i4, z2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcel uses this to build a typed array when it reads several requests.
        return new GetServiceRequest[i];
    }
}
