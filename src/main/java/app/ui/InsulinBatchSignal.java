/*
 * Signals a batch change on an insulin transmitter each time a value is accepted, ignoring the
 * value itself. accept sends a fixed key to dispatchCase, and the matching case pushes true into
 * the transmitter's eventBatchDidChangePublishSubject.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinBatchSignal implements Consumer2 {

   public final InsulinTransmitter transmitter;

   /**
    * The case is picked by the remainder of n against a value mixed from RandomSource.nextInt3(),
    * so the branch taken depends on that source; any unmatched key returns null and has no effect.
    */
   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 420:
            // Always emits true, whatever was accepted, so subscribers learn only that a change
            // happened, not what changed.
            this.transmitter.eventBatchDidChangePublishSubject.onNext(true);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void accept(Object obj) {
      this.dispatchCase(502506, obj);
   }

   /**
    * The transmitter is held for the lifetime of this consumer and is the only state it uses.
    */
   public InsulinBatchSignal(InsulinTransmitter i) {
      this.transmitter = i;
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }
}
