/*
 * Supplier that wraps the adapter from adapterSupplier in a new BluetoothScanner on each get call.
 * Both get and dispatch go through handleCall, and a remainder with no matching case gives null.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterProvider implements TypedSource
{
    public final Provider3<BluetoothAdapter> adapterSupplier;

    public BluetoothAdapterProvider(final Provider3<BluetoothAdapter> adapterSupplier) {
        this.adapterSupplier = adapterSupplier;
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 2243:
                // adapterSupplier is queried on every call, so each scanner gets whatever adapter
                // the supplier returns at that moment.
                return new BluetoothScanner(adapterSupplier.get());
        }
    }

    @Override
    public Object get() {
        return this.handleCall(1165613);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
