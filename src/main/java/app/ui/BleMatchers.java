/*
 * Builds matchers and a byte extractor for tagged Bluetooth data: each public factory forwards its
 * argument to dispatchStatic, whose cases construct a UUID predicate, a GATT descriptor matcher or
 * a FieldExtractor2.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class BleMatchers {
  public static ItemPredicate<? super TaggedBytes<UUID>> forUuid(UUID expected) {
    return (ItemPredicate<? super TaggedBytes<UUID>>) dispatchStatic(587810, expected);
  }

  public static ItemPredicate<? super TaggedBytes<BluetoothGattDescriptor>> forDescriptor(
      BluetoothGattDescriptor descriptor) {
    return (ItemPredicate<? super TaggedBytes<BluetoothGattDescriptor>>) dispatchStatic(820485, descriptor);
  }

  public static Mapper2<TaggedBytes<?>, byte[]> byteMapper() {
    return (Mapper2<TaggedBytes<?>, byte[]>) dispatchStatic(134710);
  }

  public static Object dispatchStatic(int driverToken, Object... driverArgs) {
    Object retval;
    // The token is reduced modulo a constant XOR RandomSource.nextInt3(), so which case runs
    // depends on that value; an unmatched remainder yields null, which the casting factories
    // return as is.
    switch (driverToken % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 2:
      UUID expected = (UUID) driverArgs[0];
      retval = new UuidMatchPredicate(expected);
      break;
      case 3:
      BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) driverArgs[0];
      retval = new GattDescriptorMatcher(descriptor);
      break;
      case 4:
      retval = new FieldExtractor2();
      break;
      default:
        retval = null;
    }
    return retval;
  }
}
