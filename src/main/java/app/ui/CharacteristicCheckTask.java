/*
 * Checks a Bluetooth GATT characteristic against a bit mask of required properties. When the
 * characteristic has none of those bits, the source's validator is asked for an error, and that
 * error is thrown.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicCheckTask implements Task2 {
  public final CharacteristicSource source;
  public final BluetoothGattCharacteristic characteristic;
  public final int propertyMask;

  public CharacteristicCheckTask(
      CharacteristicSource source,
      BluetoothGattCharacteristic characteristic,
      int propertyMask) {
    this.source = source;
    this.characteristic = characteristic;
    this.propertyMask = propertyMask;
  }

  /**
   * The selector is reduced modulo a key mixed from HashConstants and then matched to a case.
   * Selectors that match no case do nothing and return null.
   */
  private Object handle(final int _detector, Object... _arguments) {
    switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
      case 8465:
        {
          // Validate only when the characteristic has none of the requested properties
          if ((characteristic.getProperties() & propertyMask) == 0) {
            DataBindingException error =
                source.source.validate(characteristic, propertyMask);

            // A null result means the validator accepted the characteristic. Otherwise the
            // returned exception leaves run() and reaches whoever executes the task.
            if (error != null) {
              throw error;
            }
          }
          return null;
        }
    }
    return null;
  }

  @Override
  public void run() {
    handle(253385);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }
}
