package app.ui;

import android.bluetooth.BluetoothGatt;

/**
 * Connection info bound to a GATT connection; the deprecated constructor leaves the
 * connection unset.
 */
public class GattCallbackAdapter extends GattConnectionInfo {

    @Deprecated
    public GattCallbackAdapter(final StringToken me) {
        // The connection is null, so use the two-argument constructor when a BluetoothGatt is
        // available.
        super(null, me);
    }

    public GattCallbackAdapter(final BluetoothGatt mBluetoothGatt,
                               final StringToken me) {
        super(mBluetoothGatt, me);
    }
}
