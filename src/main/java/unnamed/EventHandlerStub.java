/*
 * Binder stub for the measurement event-handler interface that decodes incoming transactions and
 * dispatches them to the subclass. The subclass must be a ServiceConnectionHolder.EventProxy,
 * because both handled codes cast this to that type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends RecommitmentBinderStub implements EventHandlerProxy {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        int code_copy = code;
        Parcel data_copy = data;
        Parcel reply_copy = reply;
        EventHandlerStub binder = this;
        int i;
        // Code 1 delivers an event, code 2 asks for the proxy id, and every other code returns
        // false as unhandled.
        if (code_copy != 1) {
            if (code_copy != 2) {
                return false;
            }
            i = ((ServiceConnectionHolder.EventProxy) binder).getProxyId();
            reply_copy.writeNoException();
            reply_copy.writeInt(i);
        } else {
            // Reads two strings, a typed Bundle and a long in this exact order, which must match
            // the order the sender wrote them.
            String firstString = data_copy.readString();
            String secondString = data_copy.readString();
            Bundle bundle = ParcelHelper.readTyped(data_copy, Bundle.CREATOR);
            long longValue = data_copy.readLong();
            // Confirms the whole parcel was consumed before the event is delivered.
            ParcelHelper.checkFullyRead(data_copy);
            ((ServiceConnectionHolder.EventProxy) binder).onEvent(longValue, bundle, firstString, secondString);
            reply_copy.writeNoException();
        }

        return true;
    }
}
