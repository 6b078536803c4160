/*
 * Consumer that casts each object it receives to BluetoothGattCharacteristic and passes it to
 * InsulinTransmitter.notifyCharacteristicRead; an object of any other type throws
 * ClassCastException. dispatch forwards args[0] to accept for its one matching selector and
 * otherwise returns null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class GattCharacteristicConsumer2 implements Consumer2 {
  @Override
  public final void accept(Object bluetoothGattCharacteristic) {
    InsulinTransmitter.notifyCharacteristicRead((BluetoothGattCharacteristic) bluetoothGattCharacteristic);
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  @Override
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 420:
        accept(args[0]);
        return null;
      default:
        return null;
    }
  }
}
