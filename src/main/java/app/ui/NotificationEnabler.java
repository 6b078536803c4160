/*
 * Task that turns notifications on or off for one GATT characteristic when run. It goes through a
 * keyed switch and fails with a BleCharacteristicException if BluetoothGatt refuses the request.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public final class NotificationEnabler implements Task2 {
   public final BluetoothGatt gatt;
   public final BluetoothGattCharacteristic characteristic;
   public final boolean enable;

   public NotificationEnabler(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
      this.gatt = gatt;
      this.characteristic = characteristic;
      this.enable = enable;
   }

   @Override
   public void run() {
      dispatchPrivate(1122851);
   }

   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 8465:
            // setCharacteristicNotification only changes the local client setting and returns
            // false when it cannot; no descriptor write happens in this class.
            if (!gatt.setCharacteristicNotification(characteristic, enable)) {
               // Throwing makes run end abnormally, so the task's caller sees the refusal instead
               // of a silent no-op.
               throw new BleCharacteristicException(characteristic, 1, null);
            }

            return null;
         default:
            return null;
      }
   }
}
