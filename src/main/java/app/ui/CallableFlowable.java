/*
 * Obtains a resource from the callable, maps it to a completable source and subscribes the
 * observer to that source through a ConsumerSubscriber that also carries the resource, the
 * consumer and the eager flag. If the callable fails, the observer gets that error and nothing
 * else runs. If the mapper fails or returns null, the consumer still gets the resource. The eager
 * flag decides whether the consumer runs before or after the observer sees that error, and so
 * where a consumer failure ends up.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableFlowable<R> extends Observable5 {
   public final Callable<R> callable;
   public final Mapper2<? super R, ? extends CompletableSource> mapper;
   public final Consumer2<? super R> consumer;
   public final boolean eager;

   public CallableFlowable(Callable<R> callable, Mapper2<? super R, ? extends CompletableSource> mapper, Consumer2<? super R> consumer, boolean z) {
      this.callable = callable;
      this.mapper = mapper;
      this.consumer = consumer;
      this.eager = z;
   }

   private Object handle(int i, Object... objArr) {
      Throwable th;
      // The case is chosen by i modulo a value computed at runtime; any result with no case here
      // goes to the superclass dispatch.
      int nextInt = i % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (nextInt) {
         case 46:
            CompletableObserver completableObserver = (CompletableObserver) objArr[0];
            R call;
            try {
               call = this.callable.call();
            } catch (Throwable th5) {
               UnexpectedExceptions.throwIfFatal(th5);
               EmptyDisposable.error(th5, completableObserver);
               // No resource exists yet, so neither the mapper nor the consumer is called.
               return null;
            }
            // left only when mapping the resource fails
            mapping: {
               Object mapped;
               try {
                  mapped = this.mapper.apply(call);
               } catch (Throwable th2) {
                  th = th2;
                  break mapping;
               }
               String message = PhotoPickerScreen.decodeString("", (short) (HashConstants.getHash() ^ 0x6f4b));
               CompletableSource completable;
               try {
                  // A null from the mapper is rejected here and then handled exactly like a mapper
                  // exception.
                  completable = (CompletableSource) ConstantHolder3.requireNonNull(mapped, message);
               } catch (Throwable th2) {
                  th = th2;
                  break mapping;
               }
               completable.subscribe(new ConsumerSubscriber<>(completableObserver, call, this.consumer, this.eager));
               return null;
            }
            UnexpectedExceptions.throwIfFatal(th);
            // Eager mode hands the resource to the consumer before the observer learns of the
            // mapping error.
            if (this.eager) {
               try {
                  this.consumer.accept(call);
               } catch (Throwable th3) {
                  UnexpectedExceptions.throwIfFatal(th3);
                  // Both errors travel together, so in this case the observer never receives the
                  // plain mapping error.
                  EmptyDisposable.error(new CompositeException3(th, th3), completableObserver);
                  return null;
               }
            }
            EmptyDisposable.error(th, completableObserver);
            if (this.eager) {
               return null;
            }
            try {
               this.consumer.accept(call);
               return null;
            } catch (Throwable th4) {
               UnexpectedExceptions.throwIfFatal(th4);
               // The observer has already received its terminal error, so a consumer failure can
               // only be reported globally.
               PenDispatcher.reportThrowable(th4);
               return null;
            }
         default:
            return super.dispatch(nextInt, objArr);
      }
   }

   @Override
   public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
   }

   @Override
   public void subscribeActual(CompletableObserver completableObserver) {
      handle(918496, completableObserver);
   }
}
