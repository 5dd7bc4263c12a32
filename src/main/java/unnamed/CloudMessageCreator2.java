/*
 * Parcelable creator that rebuilds zzd objects from a parcel and sizes zzd arrays.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Wraps the strong binder read at the parcel's current position.
        return new zzd(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
