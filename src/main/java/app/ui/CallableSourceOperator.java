/*
 * Operator that gives each subscriber its own collection from the callable. It checks that
 * collection and then subscribes the upstream source with a BufferSubscriber8 holding the observer
 * and that collection. A failure either from the callable or from the null check goes to
 * ErrorReporter2.error with the observer, and the source is then never subscribed.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CallableSourceOperator<T, U extends Collection<? super T>> extends AbstractOperator2<T, U> {
   /**
    * Called once for each subscription that reaches the subscribe case, so subscribers do not
    * share a collection.
    */
   public final Callable<U> callable;

   public CallableSourceOperator(ObservableSource6<T> source, Callable<U> function) {
      super(source);
      this.callable = function;
   }

   private Object dispatchCase(int code, Object... args) {
      int caseKey = code % (0xBE4E639F ^ RandomSource.nextInt3());
      switch(caseKey) {
      case 221: {
         ValueObserver observer = (ValueObserver)args[0];

         Object supplied;
         try {
            supplied = this.callable.call();
         } catch (Throwable error) {
            // Passes the error to UnexpectedExceptions.wrapAsRuntime, reports it to the observer
            // and returns before the upstream subscription.
            UnexpectedExceptions.wrapAsRuntime(error);
            ErrorReporter2.error(error, observer);
            return null;
         }

         int seed = SeedHolder.seedKey();
         // (a|b)&(~a|~b) equals a XOR b, so the mask is the seed XOR 7289 truncated to a short; a
         // seed of 0 gives 7289.
         short mask = (short)((seed | 7289) & (~seed | ~7289));
         int[] codePoints = new int[""
            .length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         // Builds the message code points, taking the codec width of each one minus an offset of
         // three times the mask plus its index; with mask 1 at index 2 the offset is 5.
         while(cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int width = codec.widthOf(codePoint);
            // offset = 3 * mask + index, added with xor and carry
            int offset = mask + mask + mask;
            int carry = index;
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }
            codePoints[index] = codec.toCodePoint(width - offset);
            // index + 1, added with xor and carry
            int increment = 1;
            while(increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         String decoded = new String(codePoints, 0, index);

         Collection collection;
         try {
            // The rebuilt message goes to ConstantHolder3.requireNonNull with the supplied value,
            // and any failure is reported like a callable failure.
            collection = (Collection)ConstantHolder3.requireNonNull(supplied, decoded);
         } catch (Throwable error) {
            UnexpectedExceptions.wrapAsRuntime(error);
            ErrorReporter2.error(error, observer);
            return null;
         }

         // Subscribing comes last, so the collection already exists before the source can emit
         // anything into it.
         this.source.subscribe(new BufferSubscriber8<>(observer, collection));

         return null;
      }
      default:
         // Other keys go to the superclass with the remainder, not with the original code.
         return super.dispatch(caseKey, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }

   @Override
   public void subscribeActual(ValueObserver<? super U> t) {
      dispatchCase(1200329, t);
   }
}
