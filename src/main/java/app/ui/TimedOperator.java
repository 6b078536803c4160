/*
 * Wraps an upstream source so that each subscriber is served through a TimedObserver carrying the
 * timeout, unit, scheduler worker and delayError flag. subscribe routes through run, and any key
 * not handled here is forwarded to the parent's dispatch.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedOperator<T> extends DelegatingWrapper<T, T> {
   public final long timeout;
   public final TimeUnit unit;
   public final Scheduler2 scheduler;
   public final boolean delayError;

   public TimedOperator(Observable4<T> source, long timeout, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
      super(source);
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
      this.delayError = delayError;
   }

   private Object run(int id, Object... args) {
      int key = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(key) {
         case 202:
            ReactiveObserver observer = (ReactiveObserver)args[0];
            Observable4 upstream = this.source;
            // Each subscription gets its own worker from createWorker, and the upstream source is
            // lifted with the timed wrapper around the caller's observer.
            upstream.lift(new TimedObserver<>(observer, this.timeout, this.unit, this.scheduler.createWorker(), this.delayError));
            return null;
         default:
            // The already reduced key, not the original id, is what the parent receives.
            return super.dispatch(key, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.run(id, args);
   }

   @Override
   public void subscribe(ReactiveObserver<? super T> observer) {
      this.run(12448, observer);
   }
}
