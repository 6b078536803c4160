/*
 * Server side of a Binder interface identified by DESCRIPTOR. onTransact answers descriptor
 * queries, decodes the one callback transaction into an id and a Bundle for handleCallback, and
 * leaves other codes to Binder.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IRemoteService {

    public static final int TRANSACTION_CALLBACK = Binder.FIRST_CALL_TRANSACTION + 0;

    public RemoteServiceStub() {
        // Registering itself under DESCRIPTOR lets a same-process queryLocalInterface return this
        // object directly.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Only user transaction codes must carry the matching interface token;
        // INTERFACE_TRANSACTION is answered without the check.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case TRANSACTION_CALLBACK: {
                // Reads must follow the sender's write order: the int id first, then the Bundle;
                // nothing is written to reply.
                int callbackId = data.readInt();
                Bundle payload = BundleUtils.readParcelable(data, Bundle.CREATOR);
                handleCallback(callbackId, payload);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
