/*
 * Wraps an upstream Publisher so each subscriber is reached through a chain built for its
 * subscription. The observer is wrapped in InnerSource, and that in a DelayObserver set up with
 * this operator's timeout, unit and a worker from the scheduler. That chain then subscribes to the
 * source. subscribeActual goes through the remainder-based dispatchCase, and unmatched keys fall
 * to the superclass dispatch.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator<T> extends DelegatingWrapper<T, T> {
   public final long timeout;
   public final Scheduler2 scheduler;
   public final TimeUnit unit;

   public TimeoutOperator(Publisher<T> upstreamSource, long timeout, TimeUnit unit, Scheduler2 scheduler) {
      super(upstreamSource);
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public void subscribeActual(ReactiveObserver<? super T> observer) {
      this.dispatchCase(771700, observer);
   }

   private Object dispatchCase(int i, Object... args) {
      int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (caseKey) {
         case 202:
            this.source.subscribe(
                     new DelayObserver<T>(new InnerSource<T>((ReactiveObserver) args[0]), this.timeout, this.unit,
                              this.scheduler.createWorker()));
            return null;
         default:
            return super.dispatch(caseKey, args);
      }
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return dispatchCase(i, args);
   }
}
