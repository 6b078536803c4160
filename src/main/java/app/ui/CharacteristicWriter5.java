/*
 * Mapping step that writes a byte array, captured at construction, to whichever
 * BluetoothGattCharacteristic it is applied to, using the pen's writeCharacteristic, and returns
 * that call's result.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class CharacteristicWriter5 implements Mapper2 {
  public final TempoSmartPen pen;

  public final byte[] data;

  public CharacteristicWriter5(TempoSmartPen tempoSmartPen, byte[] bytes) {
    this.pen = tempoSmartPen;
    this.data = bytes;
  }

  @Override
  public final Object apply(Object obj) {
    return dispatchWrite(894666, obj);
  }

  private Object dispatchWrite(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 708:
        // The same data array is written on every apply. An argument that is not a
        // BluetoothGattCharacteristic makes the cast throw.
        return this.pen.writeCharacteristic((BluetoothGattCharacteristic)args[0], this.data);
    }
    return null;
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchWrite(selector, args);
  }
}
