/*
 * Maps each incoming GattServiceLookup to the result of its lookup call. The argument is the
 * lastInternalClockStart value from the stored pen's injector config, so the input is the lookup
 * target and the pen supplies the argument.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenInjectorMapper implements Mapper2 {
   public final TempoSmartPen pen;

   public PenInjectorMapper(TempoSmartPen pen) {
      this.pen = pen;
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 708:
            Object target = (Object) args[0];
            // The pen is read through its InsulinTransmitter supertype to reach injectorConfig.
            // The value is read on every apply call, not captured at construction.
            InsulinTransmitter transmitter = this.pen;
            // An input that is not a GattServiceLookup fails here with ClassCastException.
            return ((GattServiceLookup) target).lookup(transmitter.injectorConfig.lastInternalClockStart);
         default:
            return null;
      }
   }

   @Override
   public final Object apply(Object input) {
      return (Object) this.dispatchCall(637500, input);
   }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }
}
