/*
 * Mapper2 that writes the bytes given at construction to whichever Bluetooth GATT descriptor apply
 * receives, through the stored GattTarget, and returns what writeDescriptor returns.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

public class GattDescriptorWriter implements Mapper2 {
  public final GattTarget target;
  /**
   * Only the reference is stored, so every apply call uses this same array and sees later changes
   * made to it.
   */
  public final byte[] bytes;

  public GattDescriptorWriter(GattTarget target, byte[] bytes) {
    this.target = target;
    this.bytes = bytes;
  }

  @Override
  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
        BluetoothGattDescriptor d = (BluetoothGattDescriptor) (Object) values[0];
        return target.writeDescriptor(d, bytes);
      default:
        return null;
    }
  }

  @Override
  public Object apply(Object o) {
    // 564024 modulo 12,246 is 708, the write case.
    return (Object) dispatchLocal(564024, o);
  }
}
