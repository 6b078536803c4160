/*
 * Serializes draining of queued items to the downstream with a work-in-progress counter, ending
 * with onComplete once the done flag is seen. The caller that raises wip from zero does the
 * draining; callers arriving meanwhile only increment it, and the drainer loops until the count
 * returns to zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrainingSubscriber<T> extends CancellableContinuationBase<T> {
   public final AtomicInteger wip = new AtomicInteger();
   public volatile boolean done;

   public DrainingSubscriber(ValueObserver<? super T> downstream, ObservableSource<?> other) {
      super(downstream, other);
   }

   // Routes an operation code to its case; unknown codes go to the superclass with the reduced code.
   private Object handle(int code, Object... args) {
      int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (key) {
         case 1:
            this.done = true;
            // Only the call that finds wip at zero drains and completes; if a drain is running,
            // this increment makes its loop run again, see done and complete.
            if (this.wip.getAndIncrement() == 0) {
               this.drainItems();
               this.downstream.onComplete();
            }
            break;
         case 3:
            if (this.wip.getAndIncrement() == 0) {
               do {
                  // Reading done before draining makes items queued before completion go out
                  // first; done set during a pass is acted on in the next pass.
                  boolean finished = this.done;
                  this.drainItems();
                  if (finished) {
                     this.downstream.onComplete();
                     return null;
                  }
               } while(this.wip.decrementAndGet() != 0);
            }
            break;
         default:
            return super.dispatch(key, args);
      }

      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public void completion() {
      this.handle(1175617);
   }

   @Override
   public void drain() {
      this.handle(808239);
   }
}
