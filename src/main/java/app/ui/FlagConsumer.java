/*
 * Forwards each accepted value, as a Boolean, to InsulinTransmitter.logSyncFlag through a
 * dispatcher. A selector that matches no case does nothing and returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class FlagConsumer implements Consumer2 {
   private Object dispatchLocal(int n, Object... argv) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420:
         Object it = argv[0];
         // The value must be a Boolean, because any other type makes this cast throw
         // ClassCastException.
         InsulinTransmitter.logSyncFlag((Boolean) it);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void accept(Object value) {
      this.dispatchLocal(1114806, value);
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }
}
