/*
 * Predicate that accepts an item when the BluetoothGattDescriptor stored as its TaggedBytes value
 * equals the fixed descriptor. test forwards to dispatchInternal.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

public final class GattDescriptorMatcher
    implements ItemPredicate {
  public final BluetoothGattDescriptor descriptor;

  private Object dispatchInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 9498:
        // The argument must be a TaggedBytes whose value is a BluetoothGattDescriptor, or a
        // ClassCastException follows; equals is called on the item's value, so a null value throws
        // NullPointerException.
        return ((android.bluetooth.BluetoothGattDescriptor) ((TaggedBytes) (java.lang.Object) args[0]).value).equals(descriptor);
      default:
        return null;
    }
  }

  public GattDescriptorMatcher(final BluetoothGattDescriptor descriptor) {
    super();
    this.descriptor = descriptor;
  }

  @Override
  public boolean test(java.lang.Object p1) {
    return (java.lang.Boolean) dispatchInternal(842226, p1);
  }

  @Override
  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
