/*
 * Rebuilds a zzj from a Parcel written as a block of tagged fields. It reads the block header,
 * reads fields one at a time until the block's end position, and builds zzj from the four values.
 * A field that is absent keeps null, or 0 for the int.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] featureArr = null;
        Bundle bundle = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word, which select the field.
            // The whole word is still passed to the readers.
            char readChar = (char) readInt;
            if (readChar == 1) {
                bundle = ParcelReader.readBundle(parcel, readInt);
            } else if (readChar == 2) {
                featureArr = ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
            } else if (readChar == 3) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (readChar != 4) {
                // Tags other than 1 to 4 are skipped, so a parcel that has extra fields can still
                // be read.
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                connectionTelemetryConfiguration = ParcelReader.readParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        // Called after the loop, once the read position has reached the end taken from readHeader.
        ParcelReader.finishHeader(parcel, end);
        return new zzj(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Creates an array of zzj, the type that createFromParcel returns.
        return new zzj[i];
    }
}
