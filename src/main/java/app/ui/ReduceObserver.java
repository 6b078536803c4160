/*
 * Folds a stream of items into one value with a reducer and reports it once to a single-result
 * downstream. The first item is kept as it is, each later one is combined with it, and completion
 * emits the result, or a bare completion when no item came. A done flag stops all signals after
 * the first terminal event. This object is also the downstream's disposable and forwards to the
 * upstream handle.
 */
package app.ui;

public final class ReduceObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
   public final ResultObserver10<? super T> downstream;
   public final ValueCombiner2<T, T, T> reducer;
   public SubscriptionHandle upstream;
   public T value;
   public boolean done;

   private Object dispatchEvent(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1705:
            this.upstream.dispose();
            break;
         case 5967:
            return this.upstream.isDisposed();
         case 6890:
            if (this.done) {
               break;
            }

            this.done = true;
            T current = this.value;
            // Clearing value before emitting drops the reference after termination; for example,
            // with a summing reducer, items 1, 2, 3 make value 1, then 3, then 6, and 6 is
            // emitted.
            this.value = null;
            if (current != null) {
               this.downstream.onSuccess(current);
            } else {
               this.downstream.onComplete();
            }
            break;
         case 7017:
            Throwable error = (Throwable)args[0];
            if (!this.done) {
               this.done = true;
               this.value = null;
               this.downstream.onError(error);
            } else {
               // A second terminal error cannot go downstream, so it is reported globally instead.
               PenDispatcher.reportThrowable(error);
            }
            break;
         case 7167:
            Object item = args[0];
            if (this.done) {
               return null;
            }

            T v = this.value;
            if (v == null) {
               // The first item is stored without calling the reducer.
               this.value = (T)item;
               return null;
            }

            Throwable failure;
            reduce: {
               Object u;
               try {
                  u = this.reducer.apply(v, (T)item);
               } catch (Throwable ex) {
                  failure = ex;
                  break reduce;
               }

               // decode the message passed to the null check
               int seed = RandomSource.nextInt3();
               short key = (short)(~0xe2a & seed | 0xe2a & ~seed);
               int[] chars = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int idx = 0;

               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CodeUnit unit = CodeUnit.forCodePoint(codePoint);
                  int x = unit.codeOf(codePoint);
                  chars[idx] = unit.toChar(x - (key + idx));
                  idx++;
               }

               String message = new String(chars, 0, idx);

               try {
                  // A reducer result rejected by requireNonNull takes the same path as a reducer
                  // exception.
                  this.value = (T)ConstantHolder3.requireNonNull(u, message);
                  return null;
               } catch (Throwable ex) {
                  failure = ex;
               }
            }

            // The upstream is disposed before the error is delivered, so it is cancelled before
            // the downstream hears of the failure.
            UnexpectedExceptions.report(failure);
            this.upstream.dispose();
            this.onError(failure);
            break;
         case 7372:
            SubscriptionHandle handle = (SubscriptionHandle)args[0];
            // The handle is kept only if validate accepts it; this object, not the upstream
            // handle, is then given downstream, so the downstream's dispose and isDisposed calls
            // pass through here.
            if (DisposableHelper.validate(this.upstream, handle)) {
               this.upstream = handle;
               this.downstream.onSubscribe(this);
            }
      }

      return null;
   }

   public ReduceObserver(ResultObserver10<? super T> actual, ValueCombiner2<T, T, T> reducer) {
      this.downstream = actual;
      this.reducer = reducer;
   }

   @Override
   public void dispose() {
      this.dispatchEvent(344593);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatchEvent(422331);
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      this.dispatchEvent(117586, d);
   }

   @Override
   public void onNext(T t) {
      this.dispatchEvent(1035831, t);
   }

   @Override
   public void onError(Throwable t) {
      this.dispatchEvent(900975, t);
   }

   @Override
   public void onComplete() {
      this.dispatchEvent(643682);
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.dispatchEvent(opcode, args);
   }
}
