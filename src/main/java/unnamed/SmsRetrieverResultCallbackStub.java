/*
 * Receives SMS retriever results over binder and passes them to a task result sink. For
 * transaction code 1 it reads an optional Status and goes through the SmsRetrieverTaskCallback
 * subclass's sink: a non-positive code sets a null result, and any other code sets an exception
 * built from the status.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class SmsRetrieverResultCallbackStub extends Binder implements IInterface {
    public SmsRetrieverResultCallbackStub() {
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel22, int n2) throws RemoteException {
        // Codes above 16777215 (0xFFFFFF) lie outside the user transaction range, so the base
        // Binder handles them first. User codes must carry this interface's token, or
        // enforceInterface throws.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel22, n2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        SmsResultCallback callback = (SmsResultCallback) this;
        boolean handled = true;
        // Any code other than 1 returns false.
        if (n != 1) {
            handled = false;
        } else {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int marker = ParcelableHelper.marker;
            // A leading 0 int marks a null Status; otherwise the creator reads the rest of the
            // parcel.
            Status status = (Status) ((parcel.readInt() == 0) ? null : creator.createFromParcel(parcel));
            TaskResultSink sink = ((SmsRetrieverTaskCallback) callback).resultSink;
            // A non-positive status code means success.
            if (status.b <= 0) {
                sink.setResult(null);
            }
            else {
                sink.setException(DistanceUtil.toException(status));
            }
        }
        return handled;
    }
}
