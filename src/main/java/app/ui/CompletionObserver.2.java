/*
 * Relays the terminal signals of an inner completable to the downstream observer of the enclosing
 * TimeoutTask. Each callback passes a call code and its arguments to invoke, whose branches either
 * dispose the task's source and then forward completion or an error, or attach an incoming
 * subscription handle to that source.
 */
package app.ui;

public final class CompletionObserver implements CompletableObserver {
   public final TimeoutTask outer;

   public CompletionObserver(TimeoutTask outer) {
      this.outer = outer;
   }

   // Runs the body selected by the call code reduced against the runtime key.
   private Object invoke(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 6890:
            // The source is disposed before the downstream call, so it is already released if the
            // downstream handler throws.
            this.outer.source.dispose();
            this.outer.downstream.onComplete();
            return null;
         case 7017:
            // The error branch disposes the same shared source first and only then hands the
            // throwable downstream.
            Throwable e = (Throwable) args[0];
            this.outer.source.dispose();
            this.outer.downstream.onError(e);
            return null;
         case 7372:
            SubscriptionHandle d = (SubscriptionHandle) args[0];
            this.outer.source.attach(d);
            return null;
         default:
            return null;
      }
   }

   @Override
   public void onComplete() {
      invoke(496730);
   }

   @Override
   public void onError(Throwable e) {
      invoke(1133649, e);
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      invoke(105340, d);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return invoke(code, args);
   }
}
