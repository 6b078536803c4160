/*
 * Delivers a source's items to observers as TimedValue. Subscribing wraps the observer in a
 * TimeIntervalObserver built with the stored unit and scheduler, and then subscribes that wrapper
 * to source.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2<T> extends DelegatingWrapper<T, TimedValue<T>> {
  public final TimeUnit unit;

  public final Scheduler2 scheduler;

  public TimeoutObservable2(Publisher<T> source, TimeUnit unit, Scheduler2 scheduler) {
    super(source);
    this.scheduler = scheduler;
    this.unit = unit;
  }

  private Object dispatchInternal(int id, Object... args) {
    int reducedId = id % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (reducedId) {
      case 202: {
          ReactiveObserver<? super TimedValue<T>> observer = (ReactiveObserver<? super TimedValue<T>>) args[0];

          source.subscribe(new TimeIntervalObserver<>(observer, unit, scheduler));
          break;
      }
      default: {
          // Reduced ids this class does not handle go to DelegatingWrapper's dispatch. The already
          // reduced id is passed on, not the original id.
          return super.dispatch(reducedId, args);
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInternal(id, args);
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super TimedValue<T>> observer) {
    dispatchInternal(563518, observer);
  }
}
