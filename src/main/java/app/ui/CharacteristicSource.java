/*
 * Builds an Observable5 for a Bluetooth GATT characteristic and an operation code by wrapping a
 * new CharacteristicCheckTask through RemoteServiceBinder.wrap; the task is given this instance
 * along with both arguments. The ObservableValue arrives by injection.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import bleshadow.javax.inject.Inject;

public class CharacteristicSource {
  public final ObservableValue source;

  @Inject
  public CharacteristicSource(ObservableValue source) {
    this.source = source;
  }

  public Observable5 observe(final BluetoothGattCharacteristic characteristic, final int operation) {
    // The operation is boxed because dispatch takes only objects; the case unboxes it again before
    // building the task.
    return (Observable5) dispatch(759253, characteristic, Integer.valueOf(operation));
  }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
    switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 1:
                final BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) args[0];
                final int operation = ((Integer) args[1]).intValue();
                return RemoteServiceBinder.wrap(new CharacteristicCheckTask(this, bluetoothGattCharacteristic, operation));
            default:
                return null;
    }
  }
}
