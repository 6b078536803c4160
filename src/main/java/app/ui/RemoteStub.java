/*
 * A binder-side base for RemoteCallback. It registers itself under DESCRIPTOR and decodes incoming
 * transactions. Interface queries are answered with the descriptor, TRANSACTION_CALLBACK parcels
 * are unpacked into an int and a Bundle for handleCallback, and every other code goes to Binder.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements RemoteCallback {

    public static final int TRANSACTION_CALLBACK = 1;

    public RemoteStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            // Only codes in the user range carry the interface token, so system codes such as
            // INTERFACE_TRANSACTION skip this check. TRANSACTION_CALLBACK, which equals 1, is
            // checked.
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case TRANSACTION_CALLBACK:
                // The values are read in the order the caller wrote them: the int first, then the
                // typed Bundle.
                handleCallback(
                        data.readInt(),
                        (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR)
                );
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

}
