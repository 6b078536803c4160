/*
 * Observes a single-value source while owning a resource held as this AtomicReference's value, and
 * hands that resource to the disposer at most once. The reference doubles as the marker:
 * getAndSet(this) takes the resource out, and a result equal to this means it was already
 * released. When delayError is true, the resource is released before downstream is signalled. When
 * it is false, downstream is signalled first and cleanup follows.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceSingleObserver<T, U> extends AtomicReference<Object> implements SingleCallback<T>, SubscriptionHandle {
   public static final long serialVersionUID = -5331524057054083935L;
   public final boolean delayError;
   public final Consumer2<? super U> disposer;
   public final SingleCallback<? super T> downstream;
   public SubscriptionHandle upstream;

   public ResourceSingleObserver(SingleCallback<? super T> actual, U resource, boolean delayError, Consumer2<? super U> disposer) {
      super(resource);
      this.downstream = actual;
      this.delayError = delayError;
      this.disposer = disposer;
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      handle(607426, d);
   }

   @Override
   public void onSuccess(T value) {
      handle(31875, value);
   }

   @Override
   public void onError(Throwable e) {
      handle(851991, e);
   }

   @Override
   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   @Override
   public void dispose() {
      handle(87427);
   }

   @Override
   public boolean isDisposed() {
      Object $result = handle(691743);
      return (boolean) $result;
   }

   public void cleanup() {
      handle(440857);
   }

   private Object handle(int tag$$, Object... $args) {
      Boolean $result = null;
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1:
            // A null resource still differs from this, so it is passed to the disposer.
            Object u = getAndSet(this);
            if (u != this) {
               try {
                  this.disposer.accept((U) u);
               } catch (Throwable ex) {
                  // Here a disposer failure goes through checkFatal and then to
                  // PenDispatcher.reportThrowable, not downstream, because downstream has already
                  // been signalled or the observer was disposed.
                  UnexpectedExceptions.checkFatal(ex);
                  PenDispatcher.reportThrowable(ex);
               }
            }
            break;
         case 7017:
            Throwable e = (Throwable) $args[0];
            // Marking upstream before signalling makes later isDisposed and dispose calls act on
            // DISPOSED instead of the finished source.
            this.upstream = DisposableHelper.DISPOSED;
            if (this.delayError) {
               Object u2 = getAndSet(this);
               // If the resource was already taken by an earlier dispose, this returns without
               // sending downstream any error.
               if (u2 == this) {
                  return null;
               }
               try {
                  this.disposer.accept((U) u2);
               } catch (Throwable ex2) {
                  UnexpectedExceptions.checkFatal(ex2);
                  // Both the original error and the release failure reach downstream, combined
                  // into one.
                  e = new CompositeException3(e, ex2);
               }
            }
            this.downstream.onError(e);
            if (!this.delayError) {
               cleanup();
            }
            break;
         case 1705:
            // The source is disposed first, then marked and the resource released. A second
            // dispose finds the marker in cleanup and skips the disposer.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            cleanup();
            break;
         case 7383:
            T value = (T) $args[0];
            this.upstream = DisposableHelper.DISPOSED;
            if (this.delayError) {
               Object u3 = getAndSet(this);
               if (u3 == this) {
                  return null;
               }
               try {
                  this.disposer.accept((U) u3);
               } catch (Throwable ex3) {
                  UnexpectedExceptions.checkFatal(ex3);
                  // A release failure replaces the success value: downstream gets the error and
                  // never gets onSuccess.
                  this.downstream.onError(ex3);
                  return null;
               }
            }
            this.downstream.onSuccess(value);
            if (!this.delayError) {
               cleanup();
            }
            break;
         case 5967:
            $result = Boolean.valueOf(this.upstream.isDisposed());
            break;
         case 7372:
            SubscriptionHandle d = (SubscriptionHandle) $args[0];
            if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               this.downstream.onSubscribe(this);
            }
            break;
         default:
            return null;
      }
      return $result;
   }
}
