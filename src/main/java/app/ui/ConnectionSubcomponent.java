/*
 * Dagger subcomponent that exposes, per connection scope, the connection, its GATT callback, its
 * connection observable and the set of polling callbacks, all built from BluetoothModule.
 */
package app.ui;

import bleshadow.dagger.Subcomponent;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

import java.util.Set;

@ConnectionScope
@Subcomponent(modules = {BluetoothModule.class})
public interface ConnectionSubcomponent {
    @ConnectionScope
    BleConnection bleConnection();

    @ConnectionScope
    GattCallback gattCallback();

    @ConnectionScope
    GattConnectionObservable gattConnectionObservable();

    @ConnectionScope
    Set<PollingCallbacks> pollingCallbacks();

    Object dispatch(int fid, Object... args);
}
