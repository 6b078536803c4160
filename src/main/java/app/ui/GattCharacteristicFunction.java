/*
 * Mapper that binds one characteristic reader to one GATT session. apply sends each Bluetooth
 * characteristic through a code-keyed body, which returns the reader's result for that
 * characteristic and the stored session. A code whose remainder matches no case returns null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicFunction implements Mapper2 {
  public final GattCharacteristicReader reader;
  public final GattSession2 session;

  public GattCharacteristicFunction(GattCharacteristicReader gattCharacteristicReader, GattSession2 gattSession) {
    this.reader = gattCharacteristicReader;
    this.session = gattSession;
  }

  private Object invokeBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 708: 
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[0];
        return this.reader.read(characteristic, this.session);
    }
    return null;
  }

  @Override
  public Object apply(Object bluetoothGattCharacteristic) {
    return invokeBody(906912, bluetoothGattCharacteristic);
  }

  @Override
  public Object dispatch(int __code, Object... __args) {
    return invokeBody(__code, __args);
  }
}
