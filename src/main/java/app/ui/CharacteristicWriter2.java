/*
 * Writes a fixed byte payload to a Bluetooth GATT characteristic through an insulin transmitter,
 * as a Mapper2 function whose result is whatever writeCharacteristic returns.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicWriter2 implements Mapper2 {
  public final InsulinTransmitter transmitter;

  public final byte[] bytes;

  public CharacteristicWriter2(InsulinTransmitter transmitter, byte[] bytes) {
    this.transmitter = transmitter;
    this.bytes = bytes;
  }

  /**
   * The selector is taken modulo a value mixed with RandomSource.nextInt3(). Any selector that
   * lands outside the single case gives null.
   */
  private Object dispatchApply(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 708:
        BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) (Object) args[0];
        return transmitter.writeCharacteristic(it, bytes);
    }
    return null;
  }

  @Override
  public final Object apply(Object object) {
    return dispatchApply(257874, object);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchApply(i, args);
  }
}
