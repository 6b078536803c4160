/*
 * An observer for a single-value source that maps the value to another single source and
 * subscribes a child observer reporting to the same downstream. The inherited AtomicReference
 * holds the upstream handle. onSubscribe stores that handle once through setOnce, and dispose and
 * isDisposed act on whatever handle the reference holds. Every interface method forwards a fixed
 * op code to one dispatcher switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class MapObserver<T, R> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, SubscriptionHandle {
   public static final long serialVersionUID = 3258103020495908596L;
   /**
    * Receives the final success or error; it is also handed to the child observer.
    */
   public final SingleCallback<? super R> downstream;
   /**
    * Turns each upstream value into the source subscribed next; it may throw.
    */
   public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

   public MapObserver(SingleCallback<? super R> actual, Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper) {
      this.downstream = actual;
      this.mapper = mapper;
   }

   private Object dispatchOp(int op, Object... args) {
      // Stays null in every case except the isDisposed one, so the void callers ignore it.
      Boolean result = null;
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 1705:
            DisposableHelper.dispose(this);
            break;
         case 5967:
            result = DisposableHelper.isDisposed((SubscriptionHandle)this.get());
            break;
         case 7017: {
            Throwable error = (Throwable)args[0];
            this.downstream.onError(error);
            break;
         }
         case 7372:
            // This observer is passed downstream as its handle only when setOnce accepts the new
            // handle.
            if (DisposableHelper.setOnce(this, (SubscriptionHandle)args[0])) {
               this.downstream.onSubscribe(this);
            }
            break;
         case 7383: {
            Object value = args[0];
            Throwable ex;
            failed: {
               Object v;
               try {
                  // If the mapper throws, control jumps to the shared error path below and no
                  // source is subscribed.
                  v = this.mapper.apply((T)value);
               } catch (Throwable e) {
                  ex = e;
                  break failed;
               }
               // The null-check message lowers each code point by (base + i) + shift, because (a &
               // b) + (a | b) equals a + b; base is the seed XOR a constant.
               int seed = CipherSeed.getSeed();
               short base = (short)(~24176 & seed | ~seed & 24176);
               int shiftSeed = CipherSeed.getSeed();
               short shift = (short)((shiftSeed | 19466) & (~shiftSeed | ~19466));
               // Decode the obfuscated text.
               int[] decoded = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int i = 0;

               while(cursor.hasMore()) {
                  int codePoint = cursor.nextCodePoint();
                  CodeUnit unit = CodeUnit.forCodePoint(codePoint);
                  decoded[i] = unit.decode(unit.encode(codePoint) - ((base & i) + (base | i)) - shift);
                  i++;
               }

               String message = new String(decoded, 0, i);
               mapped: {
                  SubscribableSource2 source;
                  try {
                     // A null mapped source fails requireNonNull and, like a mapper error, ends in
                     // downstream.onError.
                     source = (SubscribableSource2)ConstantHolder3.requireNonNull(v, message);
                  } catch (Throwable e) {
                     ex = e;
                     break mapped;
                  }

                  // If this observer was disposed meanwhile, the new source is never subscribed.
                  if (!this.isDisposed()) {
                     source.subscribe(new SingleDisposableObserver2<>(this, this.downstream));
                  }
                  break;
               }
            }
            // throwIfFatal runs before the error is forwarded, so any throwable it rethrows never
            // reaches the downstream.
            UnexpectedExceptions.throwIfFatal(ex);
            this.downstream.onError(ex);
            break;
         }
         default:
            return null;
      }

      return result;
   }

   @Override
   public void dispose() {
      this.dispatchOp(577267);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatchOp(863187);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchOp(570333, error);
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      this.dispatchOp(423736, d);
   }

   @Override
   public void onSuccess(T value) {
      this.dispatchOp(791127, value);
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
