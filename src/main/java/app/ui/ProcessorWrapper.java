/*
 * Bridges a java.util.concurrent.Flow.Processor to the app's ProcessorBridge by forwarding each
 * signal through one dispatcher. An incoming subscription is wrapped in SubscriptionWrapper2, and
 * an outgoing observer in FlowSubscriberAdapter, so each side sees its own interface. onComplete,
 * onError and onNext pass through to the processor unchanged.
 */
package app.ui;

import java.util.concurrent.Flow;

public final class ProcessorWrapper<T, U> implements ProcessorBridge<T, U> {
   public final Flow.Processor<? super T, ? extends U> processor;

   private Object dispatchLocal(int id, Object... args) {
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6890:
         this.processor.onComplete();
         break;
      case 7017: {
         Throwable error = (Throwable) args[0];
         this.processor.onError(error);
         break;
      }
      case 7167: {
         Object item = args[0];
         // This is an unchecked cast to T, and erasure means no type check happens at this point.
         this.processor.onNext((T) item);
         break;
      }
      case 7371: {
         FlowSubscription subscription = (FlowSubscription) args[0];
         // A null subscription is forwarded as null instead of being wrapped, and a null observer
         // is treated the same way below.
         this.processor.onSubscribe(subscription == null ? null : new SubscriptionWrapper2(subscription));
         break;
      }
      case 9433: {
         ValueObserver observer = (ValueObserver) args[0];
         this.processor.subscribe(observer == null ? null : new FlowSubscriberAdapter<>(observer));
         break;
      }
      default:
         return null;
      }
      // Every handled signal returns null, and so does the default branch.
      return null;
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   public ProcessorWrapper(Flow.Processor<? super T, ? extends U> processor) {
      this.processor = processor;
   }

   @Override
   public void onComplete() {
      this.dispatchLocal(778388);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatchLocal(1011189, error);
   }

   @Override
   public void onNext(T t) {
      this.dispatchLocal(203103, t);
   }

   @Override
   public void onSubscribe(FlowSubscription subscription) {
      this.dispatchLocal(56355, subscription);
   }

   @Override
   public void subscribe(ValueObserver<? super U> valueObserver) {
      this.dispatchLocal(1185049, valueObserver);
   }
}
