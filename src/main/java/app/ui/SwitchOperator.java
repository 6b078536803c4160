/*
 * Publisher wrapper that, on each subscription, builds a ResumeNextSubscriber around the observer
 * and the stored second publisher. It gives the observer that subscriber's arbiter, then
 * subscribes the source.
 */
package app.ui;

public final class SwitchOperator<T> extends DelegatingWrapper<T, T> {
   /**
    * Handed unchanged to every ResumeNextSubscriber this operator creates.
    */
   public final Publisher<? extends T> fallback;

   public SwitchOperator(Publisher<T> source, Publisher<? extends T> next) {
      super(source);
      this.fallback = next;
   }

   private Object dispatchCase(int code, Object... args) {
      int caseKey = code % (0xBE4E639F ^ RandomSource.nextInt3());
      switch(caseKey) {
      case 202: {
         ReactiveObserver observer = (ReactiveObserver)args[0];
         ResumeNextSubscriber subscriber = new ResumeNextSubscriber<>(observer, this.fallback);
         // The observer receives the arbiter before the source is subscribed, so it holds that
         // handle before any upstream signal can arrive.
         observer.onSubscribe(subscriber.arbiter);
         this.source.subscribe(subscriber);
         return null;
      }
      default:
         return super.dispatch(caseKey, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }

   @Override
   public void subscribe(ReactiveObserver<? super T> subscriber) {
      dispatchCase(563518, subscriber);
   }
}
