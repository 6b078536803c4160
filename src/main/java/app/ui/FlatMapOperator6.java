/*
 * Subscribes an observer to a Source3 through a mapper that turns each T into a Source3 of U. A
 * subscription first tries RxUtils.trySubscribeScalar and, if that declines, subscribes the source
 * with a subscriber from Mapper5.createSubscriber built from the stored delayErrors,
 * maxConcurrency and bufferSize.
 */
package app.ui;

public final class FlatMapOperator6<T, U> extends ObservableSource6<U> {
   public final Source3<T> source;
   public final Mapper2<? super T, ? extends Source3<? extends U>> mapper;
   public final boolean delayErrors;
   public final int maxConcurrency;
   public final int bufferSize;

   private Object dispatchSubscribe(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
      case 221:
         ValueObserver observer = (ValueObserver)args[0];
         // A true result means the scalar path took the observer, so the source is not subscribed
         // here.
         if(!RxUtils.trySubscribeScalar(this.source, observer, this.mapper)) {
            this.source.subscribe(Mapper5.createSubscriber(observer, this.mapper, this.delayErrors, this.maxConcurrency, this.bufferSize));
         }
         return null;
      default:
         // Unmatched ids pass the already reduced caseId to the parent's dispatch.
         return super.dispatch(caseId, args);
      }
   }

   @Override
   public void subscribeTo(ValueObserver<? super U> observer) {
      this.dispatchSubscribe(1126853, observer);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchSubscribe(id, args);
   }

   public FlatMapOperator6(Source3<T> source, Mapper2<? super T, ? extends Source3<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
      this.source = source;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
      this.maxConcurrency = maxConcurrency;
      this.bufferSize = bufferSize;
   }
}
