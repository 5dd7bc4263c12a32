/*
 * Client-side Binder proxy for the remote install-referrer service named by the interface
 * descriptor passed to the base class. h sends a Bundle as transaction code 1, reads the reply
 * Bundle, recycles the reply parcel and returns the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends BinderProxyBase implements IGetInstallReferrerService {
   public InstallReferrerProxy(IBinder binder) {
      super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
   }

   @Override
   public final Bundle h(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel = this.transact(1, parcel);
      bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
      parcel.recycle();
      return bundle;
   }
}
