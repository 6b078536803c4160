/*
 * Dagger subcomponent under DeviceScope, built from BleModule, that exposes a BluetoothDeviceInfo
 * to code holding the subcomponent.
 */
package app.ui;

import bleshadow.dagger.Subcomponent;

import com.polidea.rxandroidble2.internal.DeviceScope;

/** Device-scoped Subcomponent. */
@DeviceScope
@Subcomponent(
    modules = {
        BleModule.class
    }
)
public interface DeviceSubcomponent {
  @DeviceScope
  BluetoothDeviceInfo deviceInfo();
}
