/*
 * Stateless Consumer2 that casts each accepted value to ViewModelState and hands it to a static
 * InsulinTransmitter method. accept routes a fixed code through handle and returns nothing to the
 * caller.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitConsumer implements Consumer2 {
   @Override
   public final void accept(Object value) {
      this.handle(637212, value);
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420:
         InsulinTransmitter.W0((ViewModelState)args[0]);
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
