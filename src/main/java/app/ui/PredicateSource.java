/*
 * Turns a Publisher into a single Boolean result by testing its items with an ItemPredicate. The
 * subscribe branch connects the given callback to source through a FilterSingleObserver3 holding
 * the predicate. The observable branch wraps a FilterOperator2 over the same source and predicate
 * with DateFormatter.wrapSingle. Codes matching neither branch go to the superclass dispatch.
 */
package app.ui;

public final class PredicateSource<T> extends EventRouteOutput<Boolean> implements ValueSource<Boolean> {
   public final Publisher<T> source;
   public final ItemPredicate<? super T> predicate;

   public PredicateSource(Publisher<T> paramPublisher, ItemPredicate<? super T> paramItemPredicate) {
      this.source = paramPublisher;
      this.predicate = paramItemPredicate;
   }

   @Override
   public Observable4<Boolean> asObservable() {
      return (Observable4) dispatchInternal(145580);
   }

   @Override
   public void subscribeActual(SingleCallback<? super Boolean> paramSingleObserver) {
      dispatchInternal(771552, paramSingleObserver);
   }

   private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
      int command = paramInt % (0xBE4E639F ^ RandomSource.nextInt3());

      switch (command) {
         case 54: {
            SingleCallback<? super Boolean> localSingleObserver = (SingleCallback) paramVarArgs[0];
            // Each subscribeActual call creates a new observer, so every subscriber gets its own
            // upstream subscription.
            this.source.subscribe(new FilterSingleObserver3(localSingleObserver, this.predicate));
            break;
         }
         case 10874: {
            return DateFormatter.wrapSingle(new FilterOperator2(this.source, this.predicate));
         }
         default:
            return super.dispatch(command, paramVarArgs);
      }

      // The subscribe branch breaks out to this null, which subscribeActual discards.
      return null;
   }

   @Override
   public Object dispatch(int paramInt, Object... paramVarArgs) {
      return dispatchInternal(paramInt, paramVarArgs);
   }
}
