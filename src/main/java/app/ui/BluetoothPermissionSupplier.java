/*
 * No-argument function that passes a fixed key into its own dispatch, returning the AllowBluetooth
 * destination's default serializer when that key reaches case 5814 and null for any other case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BluetoothPermissionSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return this.handle(458916);
   }

   private Object handle(int key, Object... args) {
      // The case is the remainder of the key divided by a value mixed from a constant and
      // RandomSource.nextInt3(), so which case runs depends on that source as well as on the key.
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return Destination.AllowBluetooth.defaultSerializer();
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
