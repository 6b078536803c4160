/*
 * Bridges a single-result source to a SingleCallback and delivers one terminal signal, success or
 * error. The AtomicReference it extends holds the current upstream SubscriptionHandle. Terminating
 * swaps in DisposableHelper.DISPOSED with getAndSet, so only the first terminal call reaches
 * downstream, even when calls race, and the previous handle is then disposed. Each public method
 * forwards a fixed opcode to dispatch, which selects the matching branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultObserver3<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver<T>, SubscriptionHandle {
   public static final long serialVersionUID = -2467358622224974244L;
   /**
    * Receives at most one onSuccess or onError call from this observer.
    */
   public final SingleCallback<? super T> downstream;

   public SingleResultObserver3(SingleCallback<? super T> downstream) {
      this.downstream = downstream;
   }

   public Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 1705:
            DisposableHelper.dispose(this);
            return null;
         case 5967:
            return DisposableHelper.isDisposed(this.get());
         case 7017: {
            Throwable error = (Throwable)args[0];
            // If an earlier terminal signal already claimed the reference, the error is passed to
            // PenDispatcher.reportThrowable instead of being dropped.
            if (!this.tryOnError(error)) {
               PenDispatcher.reportThrowable(error);
            }
            return null;
         }
         case 7383: {
            Object value = args[0];
            // The plain read is a quick exit. getAndSet then makes the claim atomic, so only one
            // racing caller sees a previous value other than DISPOSED.
            if (this.get() != DisposableHelper.DISPOSED) {
               SubscriptionHandle previous = this.getAndSet(DisposableHelper.DISPOSED);
               if (previous != DisposableHelper.DISPOSED) {
                  try {
                     // A null result is never passed to onSuccess. Instead, downstream receives a
                     // NullPointerException through onError.
                     if (value != null) {
                        this.downstream.onSuccess((T)value);
                     } else {
                        // decode the message for a null result
                        int seed = StringKeys.seed();
                        short key = (short)(seed ^ 0x7dfb);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                           int codePoint = reader.next();
                           GlyphMap glyphs = GlyphMap.of(codePoint);
                           decoded[length] = glyphs.charAt(glyphs.indexOf(codePoint) - (key + key + key + length));
                           length++;
                        }
                        String message = new String(decoded, 0, length);
                        this.downstream.onError(new NullPointerException(message));
                     }
                  } finally {
                     // Running in finally, this disposes the upstream handle even if the
                     // downstream callback throws. Null means no handle was ever set.
                     if (previous != null) {
                        previous.dispose();
                     }
                  }
               }
            }
            return null;
         }
         case 9584: {
            // AtomicReference's toString shows the held handle, so the description pairs the class
            // name with the current upstream.
            Object[] formatArgs = {SingleResultObserver3.class.getSimpleName(), super.toString()};
            int firstSeed = StringKeys.seed();
            int secondSeed = StringKeys.seed();
            return String.format(PairKeyDecoder.decode("", (short)(firstSeed ^ 0x400a), (short)(secondSeed ^ 0x1eaa)), formatArgs);
         }
         case 10994:
            // The task is wrapped in a CancelableHandle so it occupies the same slot and is
            // disposed on termination like any other handle.
            this.setDisposable(new CancelableHandle((CancelableTask)args[0]));
            return null;
         case 11835: {
            Throwable error = (Throwable)args[0];
            // A null error is replaced with a NullPointerException so downstream never receives
            // null.
            if (error == null) {
               int seed = StringKeys.seed();
               error = new NullPointerException(SingleKeyDecoder.decode("", (short)(seed ^ 0x554c)));
            }
            if (this.get() != DisposableHelper.DISPOSED) {
               SubscriptionHandle previous = this.getAndSet(DisposableHelper.DISPOSED);
               if (previous != DisposableHelper.DISPOSED) {
                  try {
                     this.downstream.onError(error);
                  } finally {
                     if (previous != null) {
                        previous.dispose();
                     }
                  }
                  // true means downstream received the error. false means disposal or another
                  // terminal call came first, and onError then reports it elsewhere.
                  return true;
               }
            }
            return false;
         }
         case 12221:
            // Stores the upstream handle so dispose and a later terminal signal can release it.
            DisposableHelper.set(this, (SubscriptionHandle)args[0]);
            return null;
         default:
            return null;
      }
   }

   @Override
   public void dispose() {
      this.dispatch(993631);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatch(422331);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatch(1011189, error);
   }

   @Override
   public void onSuccess(T value) {
      this.dispatch(1219737, value);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(266750);
   }

   @Override
   public void setCancellable(CancelableTask task) {
      this.dispatch(660032, task);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   @Override
   public boolean tryOnError(Throwable error) {
      return (Boolean)this.dispatch(771087, error);
   }

   @Override
   public void setDisposable(SubscriptionHandle handle) {
      this.dispatch(551045, handle);
   }
}
