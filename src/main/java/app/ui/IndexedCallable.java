/*
 * Defers a read of one position in an IndexedSource. call() runs source.valueAt(index) only when
 * the Callable executes, so the result reflects the source's state at that moment rather than at
 * construction.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class IndexedCallable<T> implements Callable {
   public final IndexedSource<T> source;
   public final int index;

   public IndexedCallable(IndexedSource<T> source, int index) {
      this.source = source;
      this.index = index;
   }

   private Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 970:
            // The source and index are fixed at construction, so repeated calls read the same
            // position again.
            return this.source.valueAt(this.index);
         default:
            return null;
      }
   }

   @Override
   public Object call() {
      return this.dispatch(196906);
   }

   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
