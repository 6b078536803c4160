/*
 * Operator that subscribes the upstream source with each observer wrapped in a
 * BackpressureErrorSubscriber; keys it does not handle go to the superclass.
 */
package app.ui;

public final class SubscribeOperator3<T> extends AbstractOperator2<T, T> {
   public SubscribeOperator3(ObservableSource6<T> sourceObservable) {
      super(sourceObservable);
   }

   private Object dispatchCase(int code, Object... args) {
      int caseKey = code % (0xBE4E639F ^ RandomSource.nextInt3());
      switch(caseKey) {
      case 221:
         ValueObserver observer = (ValueObserver)args[0];
         // A new wrapper is made for each subscription, so no state is shared between observers.
         this.source.subscribe(new BackpressureErrorSubscriber<>(observer));
         return null;
      default:
         // Only the remainder, not the original code, reaches the superclass.
         return super.dispatch(caseKey, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.dispatchCase(code, args);
   }

   @Override
   public void subscribeActual(ValueObserver<? super T> t) {
      dispatchCase(832949, t);
   }
}
