/*
 * Adapts the held transmitter's setupIndication into a Mapper2. apply passes a
 * BluetoothGattCharacteristic to that transmitter and returns whatever it returns. Unmatched
 * selectors return null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class IndicationFunction implements Mapper2 {
   public final InsulinTransmitter transmitter;

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   private Object dispatchLocal(int n, Object... argv) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
         Object it = argv[0];
         // Every call uses the transmitter given to the constructor, so each instance is tied to
         // one transmitter.
         return this.transmitter.setupIndication((BluetoothGattCharacteristic) it);
      default:
         return null;
      }
   }

   public IndicationFunction(InsulinTransmitter transmitter) {
      this.transmitter = transmitter;
   }

   @Override
   public final Object apply(Object t) {
      return this.dispatchLocal(515040, t);
   }
}
