/*
 * Turns a GattServiceLookup into the service it finds for the held pen's injector configuration.
 * apply hands its argument to a seed-selected dispatcher, which performs the lookup.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class InjectorConfigMapper3 implements Mapper2 {
   public final TempoSmartPen pen;

   public InjectorConfigMapper3(TempoSmartPen pen) {
      this.pen = pen;
   }

   private Object dispatchInternal(int seed, Object... args) {
      switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708: {
         Object lookup = args[0];
         InsulinTransmitter transmitter = this.pen;
         // The argument is cast without a check, so anything other than a GattServiceLookup throws
         // ClassCastException; the pen is read through its InsulinTransmitter type to reach
         // injectorConfig.
         return ((GattServiceLookup)lookup).findService(transmitter.injectorConfig.ࡧ);
      }
      default:
         return null;
      }
   }

   @Override
   public final Object apply(Object lookup) {
      return this.dispatchInternal(968142, lookup);
   }

   @Override
   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
