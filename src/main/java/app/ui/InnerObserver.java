/*
 * Observes one indexed source for a ZipCoordinator7 parent and stores its own SubscriptionHandle
 * as the value of the AtomicReference it extends. Each callback passes a fixed key to
 * dispatchCase, whose remainder-based switch holds the handlers. These store the handle once,
 * write a value into the parent's values slot at index, fail the parent on an error, or complete
 * it. Both completion and error mark the parent finished and report innerComplete for this index.
 * They then drain or emit through the parent's queue with its maxSize. The parent and index never
 * change after construction.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<Object> {
   public static final long serialVersionUID = 3256684027868224024L;
   public final ZipCoordinator7<?, ?> parent;
   public final int index;
   /**
    * Starts false and only ever becomes true once a value is recorded; it is never reset.
    */
   public boolean done;

   public InnerObserver(ZipCoordinator7<?, ?> parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public void onSubscribe(SubscriptionHandle handle) {
      this.dispatchCase(301276, handle);
   }

   @Override
   public void onNext(Object value) {
      this.dispatchCase(325563, value);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchCase(239691, error);
   }

   @Override
   public void onComplete() {
      this.dispatchCase(815126);
   }

   private Object dispatchCase(int i, Object... args) {
      int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (caseKey) {
         case 6890:
            ZipCoordinator7<?, ?> completedParent = this.parent;
            int completedIndex = this.index;
            // Completing before any value was seen finishes the whole coordinator.
            if (!this.done) {
               // finished is set before innerComplete and the drain, so the drain already sees the
               // coordinator as finished.
               completedParent.finished = true;
               completedParent.innerComplete(completedIndex);
               ComposeScreens6.drain(completedParent.queue, completedParent, completedParent.maxSize);
            }

            return null;
         case 7017:
            Throwable error = (Throwable) args[0];
            ZipCoordinator7<?, ?> failedParent = this.parent;
            int failedIndex = this.index;
            failedParent.finished = true;
            // The parent's upstream is disposed before the error is emitted, so no further
            // upstream events are produced while the error is delivered.
            DisposableHelper.dispose(failedParent.upstream);
            failedParent.innerComplete(failedIndex);
            // The error goes out through the parent's shared queue and maxSize, the same channel
            // the completion path drains.
            SerializedEmitter.emitError(failedParent.queue, error, failedParent, failedParent.maxSize);
            return null;
         case 7167:
            Object value = args[0];
            // Repeated values leave done true; only the first one changes it.
            if (!this.done) {
               this.done = true;
            }

            ZipCoordinator7<?, ?> valueParent = this.parent;
            int valueIndex = this.index;
            // Each value overwrites the previous one at this observer's index, so the slot holds
            // only the latest value.
            valueParent.values.set(valueIndex, value);
            return null;
         case 7372:
            // setOnce installs the handle into this reference only if none is set yet.
            DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
            return null;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return dispatchCase(i, args);
   }
}
