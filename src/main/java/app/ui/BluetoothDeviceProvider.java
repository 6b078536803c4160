/*
 * Supplies a BluetoothDevice on each get by reading the current address and scanner from their
 * providers and passing both to BleModule.provideRemoteDevice.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceProvider implements TypedSource<BluetoothDevice> {
  public BluetoothDeviceProvider(Provider3<String> addressProvider, Provider3<BluetoothScanner> scannerProvider) {

    this.addressProvider = addressProvider;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public BluetoothDevice get() {
    // Both providers are queried again on every call, and the device passes through
    // NullChecks.checkNotNull with a decoded message before it is returned.
    return ((BluetoothDevice) NullChecks.checkNotNull(BleModule.provideRemoteDevice(addressProvider.get(), scannerProvider.get()), RedactedParcelable.decodeString("", (short)(Platform4.getValue() ^ 0x6b62), (short)(Platform4.getValue() ^ 0x2eb8))));
  }

  public final Provider3<String> addressProvider;
  public final Provider3<BluetoothScanner> scannerProvider;

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }
}
