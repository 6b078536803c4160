/*
 * Connects a source publisher to an observer by wrapping the observer in a subscriber picked by
 * the backpressure strategy, then subscribing that wrapper to the source. The observer receives
 * the wrapper through onSubscribe before the source is subscribed, so it can request or cancel
 * before any item arrives. Codes that handle does not match go to the superclass dispatch.
 */
package app.ui;

public final class BackpressureFlowable<T> extends ObservableSource6<T> {
   public final Publisher2<T> source;

   public final ResultCode strategy;

   public BackpressureFlowable(Publisher2<T> source, ResultCode onBackpressureStrategy) {
      this.source = source;
      this.strategy = onBackpressureStrategy;
   }

   private Object handle(int code, Object... args) {
      int index = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (index) {
         case 221:
            ValueObserver observer = (ValueObserver) args[0];
            FlowableSubscriber buffered;
            // DROP, ERROR, LATEST and MISSING each get their own subscriber type; every other
            // strategy value gets ObserveOnSubscriber2 with ObservableSource6.doseLog.
            switch (strategy) {
               case DROP:
                  buffered = new DropSubscriber<>(observer);
                  break;
               case ERROR:
                  buffered = new ErrorSubscriber<>(observer);
                  break;
               case LATEST:
                  buffered = new LatestSubscriber<>(observer);
                  break;
               case MISSING:
                  buffered = new RequestLimitedSubscriber2<>(observer);
                  break;
               default:
                  buffered = new ObserveOnSubscriber2<>(observer, ObservableSource6.doseLog);
                  break;
            }
            observer.onSubscribe(buffered);

            // A throwable from subscribe is first reported and then delivered to the wrapper as
            // onError, so it reaches the observer and is not rethrown to the caller.
            try {
               source.subscribe(buffered);
            } catch (Throwable t) {
               UnexpectedExceptions.reportUnexpected(t);
               buffered.onError(t);
            }

            return null;
         default:
            // The computed remainder, not the original code, is what the superclass receives.
            return super.dispatch(index, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }

   @Override
   public void subscribeActual(ValueObserver<? super T> observer) {
      handle(1126853, observer);
   }
}
