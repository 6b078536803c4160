/*
 * Turns an HttpCall into a CancellableFuture: the call is enqueued with a FutureCallback that
 * holds both this adapter and the future, and the future is handed back at once so the caller can
 * wait on it or cancel it. Each public method passes a fixed code to adapterDispatch, and which
 * case runs depends on that code taken modulo a value mixed from a constant and
 * RandomSource.nextInt3().
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureAdapter<R> implements CallAdapter {
   /**
    * Reported to callers as the response type through responseType.
    */
   public final Type type;

   public CompletableFutureAdapter(Type type) {
      this.type = type;
   }

   private Object adapterDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 449: {
         HttpCall call = (HttpCall)args[0];
         CancellableFuture future = new CancellableFuture<>(call);
         call.enqueue(new FutureCallback(this, future));
         return future;
      }
      case 10895:
         return this.type;
      default:
         return null;
      }
   }

   @Override
   public Object adapt(HttpCall call) {
      return this.adapterDispatch(698471, call);
   }

   /**
    * Does the same enqueue as the dispatched adapt path, but directly and with typed generics.
    */
   public CompletableFuture<R> adaptFuture(HttpCall<R> call) {
      CancellableFuture<R> future = new CancellableFuture<>(call);
      call.enqueue(new FutureCallback(this, future));
      return future;
   }

   @Override
   public Type responseType() {
      return (Type)this.adapterDispatch(415013);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.adapterDispatch(code, args);
   }
}
