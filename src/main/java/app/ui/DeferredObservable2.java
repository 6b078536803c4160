/*
 * Observable that, on each subscription, wraps the downstream observer in a
 * ConsumerSingleObserver4 holding this object, so the wrapper can reach the consumer, and
 * subscribes that wrapper to the source. The two fields are set once in the constructor and shared
 * by every subscription.
 */
package app.ui;

public final class DeferredObservable2<T> extends Observable6<T> {
   public final Consumer2<? super T> consumer;
   public final SubscribableSource2<T> source;

   public DeferredObservable2(SubscribableSource2<T> source, Consumer2<? super T> consumer) {
      this.source = source;
      this.consumer = consumer;
   }

   @Override
   public void subscribeActual(SingleCallback<? super T> observer) {
      this.handle(257220, observer);
   }

   // Subscribes to the source through an observer that also feeds the consumer
   private Object handle(int key, Object... args) {
      int operation = key % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (operation) {
         case 54: {
            SingleCallback observer = (SingleCallback)args[0];
            this.source.subscribe(new ConsumerSingleObserver4(this, observer));
            return null;
         }
         default:
            // Keys that miss case 54 go to the parent's dispatch with the already reduced
            // operation value, not with the original key.
            return super.dispatch(operation, args);
      }
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
