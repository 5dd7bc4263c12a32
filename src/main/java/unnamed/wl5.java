/*
 * Parcelable creator that rebuilds a Google Play services Status by reading tagged fields from the
 * parcel until the position returned by hy3.s, then passing the collected values to the Status
 * constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class wl5 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = hy3.s(parcel);
      // Fields missing from the parcel keep these defaults: 0 for both codes and null for the
      // message, intent and connection result.
      int versionCode = 0;
      int statusCode = 0;
      String statusMessage = null;
      PendingIntent pendingIntent = null;
      ConnectionResult connectionResult = null;

      // Each field starts with an int header, and the char cast keeps its low 16 bits as the field
      // id; for example, a header whose low 16 bits are 2 fills the status message.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case 1:
            statusCode = hy3.n(parcel, header);
            break;
         case 2:
            statusMessage = hy3.f(parcel, header);
            break;
         case 3:
            pendingIntent = hy3.e(parcel, header, PendingIntent.CREATOR);
            break;
         case 4:
            connectionResult = hy3.e(parcel, header, ConnectionResult.CREATOR);
            break;
         default:
            // Id 1000 carries the version code, and any other unknown id is handed to hy3.r
            // together with its header.
            if ((char)header != 1000) {
               hy3.r(parcel, header);
            } else {
               versionCode = hy3.n(parcel, header);
            }
         }
      }

      hy3.k(parcel, end);
      return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
   }

   @Override
   public final Object[] newArray(int size) {
      // Creates a typed Status array, so callers get Status[] rather than Object[] at runtime.
      return new Status[size];
   }
}
