/*
 * Splits a source observable into windows bounded by time and optionally by item count, and emits
 * each window downstream as its own ObservableSource6. subscribeActual wraps the observer in
 * SubscriberWrapper4, chooses one of three window subscribers from settings fixed at construction,
 * and subscribes that subscriber to the source.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedWindowObservable<T> extends AbstractOperator2<T, ObservableSource6<T>> {
   public final int bufferSize;
   /**
    * Long.MAX_VALUE means no item-count limit; together with an equal span and shift it selects
    * the purely timed subscriber.
    */
   public final long maxSize;
   /**
    * Passed only to the count-limited subscriber and unused on the other two paths.
    */
   public final boolean restartOnMaxSize;
   public final Scheduler2 scheduler;
   public final long timeshift;
   public final long timespan;
   public final TimeUnit unit;

   public TimedWindowObservable(ObservableSource6<T> source, long timespan, long timeskip, TimeUnit unit, Scheduler2 scheduler, long maxSize, int bufferSize, boolean restartTimer) {
      super(source);
      this.timespan = timespan;
      this.timeshift = timeskip;
      this.unit = unit;
      this.scheduler = scheduler;
      this.maxSize = maxSize;
      this.bufferSize = bufferSize;
      this.restartOnMaxSize = restartTimer;
   }

   private Object switchDispatch(int n, Object... args) {
      int index = n % (0xbe4e639f ^ PaddingUtils.nextInt3());
      Object object = null;
      switch (index) {
         case 221:
            ValueObserver<? super ObservableSource6<T>> valueObserver = (ValueObserver<? super ObservableSource6<T>>) args[0];
            SubscriberWrapper4 subscriberWrapper42 = new SubscriberWrapper4<>(valueObserver);
            long j2 = this.timespan;
            long j3 = this.timeshift;
            // Equal span and shift means each window opens as the previous one closes: a span of 5
            // and a shift of 5 seconds gives back-to-back windows, while a shift of 3 gives
            // overlapping ones on the worker path.
            if (j2 == j3) {
               long j4 = this.maxSize;
               if (j4 == Long.MAX_VALUE) {
                  this.source.subscribe(new TimedWindowSubscriber<>(subscriberWrapper42, this.timespan, this.unit, this.scheduler, this.bufferSize));
               } else {
                  this.source.subscribe(new TimedWindowSubscriber2<>(subscriberWrapper42, j2, this.unit, this.scheduler, this.bufferSize, j4, this.restartOnMaxSize));
               }
            } else {
               // A span that differs from the shift runs on a worker created from the scheduler,
               // and maxSize and restartOnMaxSize are not used on this path.
               this.source.subscribe(new TimedWorkerSubscriber<>(subscriberWrapper42, j2, j3, this.unit, this.scheduler.createWorker(), this.bufferSize));
            }
            break;
         default:
            // Selectors with no case here are passed to the parent operator's dispatch.
            return super.dispatch(index, args);
      }
      return object;
   }

   @Override
   public void subscribeActual(ValueObserver<? super ObservableSource6<T>> valueObserver) {
      switchDispatch(539045, valueObserver);
   }

   @Override
   public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }
   }
