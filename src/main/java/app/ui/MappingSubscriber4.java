/*
 * Adapts a result source into one that emits a Boolean. Subscribing wraps the downstream observer
 * in a BooleanSingleObserver and subscribes that wrapper to the held source; keys not handled here
 * fall through to the parent.
 */
package app.ui;

public final class MappingSubscriber4<T> extends SourceHolder<T, Boolean> {
   public MappingSubscriber4(ResultSource<T> source) {
      super(source);
   }

   @Override
   public void subscribeActual(ResultObserver10<? super Boolean> observer) {
      dispatchPrivate(24549, observer);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      int reducedKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reducedKey) {
         case 57:
            ResultObserver10 observer = (ResultObserver10)args[0];
            this.source.subscribe(new BooleanSingleObserver<>(observer));
            return null;
         default:
            // The already reduced key is passed on, so the parent sees the remainder rather than
            // the original key.
            return super.dispatch(reducedKey, args);
      }
   }
}
