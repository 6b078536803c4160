/*
 * Builds a single from a resource that is made for each subscriber. The supplier produces the
 * resource, the mapper turns it into a source, and that source is subscribed with a
 * ResourceSingleObserver that carries the resource, eager flag and disposer for later cleanup.
 * When mapping fails or gives null, the resource is disposed here and the error goes to the
 * observer. eager chooses whether disposal happens before or after that error is delivered.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class UsingSingle<T, U> extends Observable6<T> {

   public final Callable<U> resourceSupplier;
   public final Mapper2<? super U, ? extends SubscribableSource2<? extends T>> mapper;
   public final Consumer2<? super U> disposer;
   /**
    * true disposes the resource before signalling the observer, so disposal failures join the
    * error; false disposes after, so they are only reported globally.
    */
   public final boolean eager;

   public UsingSingle(Callable<U> resourceSupplier,
                      Mapper2<? super U, ? extends SubscribableSource2<? extends T>> mapper,
                      Consumer2<? super U> disposer,
                      boolean eager) {
      this.resourceSupplier = resourceSupplier;
      this.mapper = mapper;
      this.disposer = disposer;
      this.eager = eager;
   }

   private Object dispatchCase(int n, Object... args) {
      int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (key) {
         case 54:
            SingleCallback<? super T> s = (SingleCallback<? super T>) args[0];
            U resource;
            try {
               resource = this.resourceSupplier.call();
            } catch (Throwable e) {
               UnexpectedExceptions.throwIfFatal(e);
               // No resource exists yet, so the disposer is not called on this path.
               EmptyDisposable.error(e, s);
               return null;
            }

            Throwable error = null;
            Object next = null;
            try {
               next = this.mapper.apply(resource);
            } catch (Throwable e) {
               error = e;
            }

            if (error == null) {
               // Decodes the null-check message
               int seed = RandomSource.nextInt3();
               short charKey = (short) ((seed | 0x24bc) & (~seed | ~9404));
               int seed2 = RandomSource.nextInt3();
               short offset = (short) ((seed2 | 0x4bae) & (~seed2 | ~19374));
               int[] codePoints = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.nextCodePoint();
                  FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                  codePoints[index] = codec.charAt(codec.offsetOf(codePoint) - (charKey + index) - offset);
                  index++;
               }
               String message = new String(codePoints, 0, index);

               // A null result from the mapper is turned into an exception by requireNonNull and
               // then handled like a mapper failure.
               SubscribableSource2<? extends T> source = null;
               try {
                  source = (SubscribableSource2<? extends T>) ConstantHolder3.requireNonNull(next, message);
               } catch (Throwable e) {
                  error = e;
               }

               if (error == null) {
                  // From here the ResourceSingleObserver owns the resource and decides when the
                  // disposer runs.
                  source.subscribe(new ResourceSingleObserver<>(s, resource, this.eager, this.disposer));
                  return null;
               }
            }

            // Reached only when mapping failed or returned null; fatal errors are rethrown before
            // any cleanup.
            UnexpectedExceptions.throwIfFatal(error);
            // An eager disposer runs before the error reaches the observer
            if (this.eager) {
               try {
                  this.disposer.accept(resource);
               } catch (Throwable e) {
                  UnexpectedExceptions.throwIfFatal(e);
                  // Both failures reach the observer together as one CompositeException3.
                  error = new CompositeException3(error, e);
               }
            }

            EmptyDisposable.error(error, s);
            // Lazy disposal runs after the observer has the error, so a disposer failure can no
            // longer reach it and goes to PenDispatcher.reportThrowable.
            if (!this.eager) {
               try {
                  this.disposer.accept(resource);
               } catch (Throwable e) {
                  UnexpectedExceptions.throwIfFatal(e);
                  PenDispatcher.reportThrowable(e);
               }
            }

            return null;
         default:
            return super.dispatch(key, args);
      }
   }

   @Override
   public void subscribeActual(SingleCallback<? super T> s) {
      this.dispatchCase(698076, s);
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }
}
