/*
 * Iterates positions 0 to limit minus one over a Matrix2, returning one shared IterationState2
 * whose index is moved to each position; removal is not supported.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReplayBufferIterator implements Iterator {
   public final Matrix2 buffer;
   public int index;
   public final int limit;
   public IterationState2 state;

   public ReplayBufferIterator(Matrix2 buffer, int limit) {
      this.buffer = buffer;
      this.limit = limit;
      this.index = 0;
      this.state = new IterationState2(buffer);
   }

   @Override
   public boolean hasNext() {
      return (Boolean)this.handle(1021913);
   }

   @Override
   public Object next() {
      return this.handle(1072052);
   }

   @Override
   public void remove() {
      this.handle(204123);
   }

   private Object handle(int code, Object... args) {
      Object result;
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5495:
         result = this.index < this.limit;
         break;
      case 6650: {
         // Example with limit 2: the first two calls give the state at index 0 and then 1, and a
         // third call throws NoSuchElementException.
         int current = this.index;
         if (current >= this.limit) {
            throw new NoSuchElementException();
         }

         // The same state object is reused and only moved to the current position.
         IterationState2 currentState = this.state;
         this.index = current + 1;
         currentState.index = current;
         // Callers get the same object each time, so anything read from it must be copied before
         // the next call changes its index.
         result = this.state;
         break;
      }
      case 8187:
         throw new UnsupportedFeatureException();
      default:
         return null;
      }

      return result;
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
