/*
 * Turns a CompletableSource into an Observable4 of any element type. Each subscriber is wrapped in
 * a DisposableSubscriber3 and subscribed to the upstream source, and other keys go to the
 * superclass dispatch.
 */
package app.ui;

public final class SubscribeWrapper<T> extends Observable4<T> {

   public final CompletableSource upstream;

   public SubscribeWrapper(CompletableSource upstream) {
      this.upstream = upstream;
   }

   private Object dispatchCase(int n, Object... args) {
      int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (key) {
         case 202:
            ReactiveObserver<? super T> it = (ReactiveObserver<? super T>) args[0];
            // A new wrapper is made per subscriber, so several subscribers never share one
            // upstream subscription.
            this.upstream.subscribe(new DisposableSubscriber3<T>(it));
            return null;
         default:
            return super.dispatch(key, args);
      }
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }

   @Override
   public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
      this.dispatchCase(441058, reactiveObserver);
   }
}
