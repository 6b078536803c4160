/*
 * Forwards items and errors from a source to the downstream observer. If the source completes
 * without emitting any item, it subscribes itself to the fallback publisher, whose items then
 * reach the same downstream. The first flag stays set until an item arrives or the switch to the
 * fallback happens, and after that a completion is passed downstream. Each new subscription handle
 * is stored in the arbiter through DisposableHelper.set.
 */
package app.ui;

public final class ResumeNextSubscriber<T>
implements ReactiveObserver<T> {
   public final ReactiveObserver<? super T> downstream;
   public boolean first;
   public final Publisher<? extends T> fallback;
   public final DisposableReference3 arbiter;

   public ResumeNextSubscriber(ReactiveObserver<? super T> reactiveObserver, Publisher<? extends T> publisher) {
      this.downstream = reactiveObserver;
      this.fallback = publisher;
      this.first = true;
      this.arbiter = new DisposableReference3();
   }

   @Override
   public void onSubscribe(SubscriptionHandle subscriptionHandle) {
      this.handle(901330, subscriptionHandle);
   }

   private Object handle(int n, Object ... args) {
      Object object;
      switch (n % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         default: {
            return null;
         }
         case 7017: {
            Throwable error = (Throwable)args[0];
            this.downstream.onError(error);
            return null;
         }
         case 7167: {
            object = args[0];
            if (this.first) {
               this.first = false;
            }
            this.downstream.onNext((T)object);
            return null;
         }
         case 7372: {
            SubscriptionHandle subscriptionHandle = (SubscriptionHandle)args[0];
            DisposableHelper.set(this.arbiter, subscriptionHandle);
            return null;
         }
         case 6890: {
            if (this.first) {
               this.first = false;
               // The flag is cleared before subscribing, so an empty fallback completes the
               // downstream instead of triggering another subscription.
               this.fallback.subscribe(this);
               return null;
            }
            this.downstream.onComplete();
            return null;
         }
      }
   }

   @Override
   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }

   @Override
   public void onComplete() {
      this.handle(937586, new Object[0]);
   }

   @Override
   public void onError(Throwable throwable) {
      this.handle(362151, throwable);
   }

   @Override
   public void onNext(T t) {
      this.handle(1207275, t);
   }
}
