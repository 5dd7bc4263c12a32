/*
 * Base Binder that registers itself as the local interface under the given descriptor and routes
 * incoming transactions to handleTransaction, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RecommitmentBinderStub extends Binder implements IInterface {
    public RecommitmentBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        // Codes above 16777215 go to Binder's default handling first; lower codes must carry this
        // binder's interface descriptor, or enforceInterface throws SecurityException.
        if (code > 16777215) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (result) {
            return true;
        }
        // Anything the superclass did not handle, including unhandled high codes, reaches
        // handleTransaction.
        return handleTransaction(code, data, reply);
    }

    // subclasses handle the transaction
    public boolean handleTransaction(int code, Parcel in, Parcel out) throws RemoteException {
        throw null;
    }
}
