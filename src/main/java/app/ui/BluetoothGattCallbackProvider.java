/*
 * Dependency factory that builds a GattConnectionManager from three injected providers. get() goes
 * through dispatch, whose arm asks each provider in turn for the device callback, the Bluetooth
 * GATT and the GATT operations. It then passes them to the constructor. The static create method
 * builds the same object from values the caller already holds, going through dispatchStatic
 * instead.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class BluetoothGattCallbackProvider
implements DependencyFactory {
    /**
     * Providers are stored unresolved, so lookup is deferred until get() is called and repeats on
     * each call.
     */
    public final DependencyProvider<DeviceCallback> deviceCallbackProvider;
    public final DependencyProvider<BluetoothGatt> gattProvider;
    public final DependencyProvider<GattOperations> gattOperationsProvider;

    public BluetoothGattCallbackProvider(DependencyProvider<DeviceCallback> provider, DependencyProvider<BluetoothGatt> provider2, DependencyProvider<GattOperations> provider3) {
        this.deviceCallbackProvider = provider;
        this.gattProvider = provider2;
        this.gattOperationsProvider = provider3;
    }

    public Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 2243:
            return new GattConnectionManager(this.deviceCallbackProvider.get(), this.gattProvider.get(), this.gattOperationsProvider.get());
        }
        // Unmatched codes return null, which get() passes on unchanged.
        return null;
    }
    @Override
    public Object get() {
        return dispatch(737003);
    }
    public static GattConnectionManager create(DeviceCallback deviceCallback, BluetoothGatt bluetoothGatt, GattOperations gattOperations) {
        return (GattConnectionManager)BluetoothGattCallbackProvider.dispatchStatic(685778, deviceCallback, bluetoothGatt, gattOperations);
    }

    public static Object dispatchStatic(int _codes_, Object ... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 2:
            return new GattConnectionManager((DeviceCallback) args[0], (BluetoothGatt) args[1], (GattOperations) args[2]);
        }
        // Unmatched codes return null, and create then returns null after its cast.
        return null;
    }
    public Object dispatchOp(int _codes_, Object... args) {
        return dispatch(_codes_, args);
    }
}
