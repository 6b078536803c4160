/*
 * Callable that captures an ObservableSource6 together with a retry count, a timeout, a time unit
 * and a scheduler. Each call returns the result of callWithRetries with exactly those values. All
 * fields are final, so repeated calls pass the same arguments, and a selector with no matching
 * case yields null.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable3<T> implements Callable {
  public final TimeUnit unit;

  public final int retries;

  public final Scheduler2 scheduler;

  public final ObservableSource6<T> observable;

  public final long timeout;

  public TimedCallable3(ObservableSource6<T> observable, int retries, long timeout, TimeUnit unit,
      Scheduler2 scheduler) {
    super();
    this.observable = observable;
    this.retries = retries;
    this.timeout = timeout;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public Object call() {
    return dispatchImpl(613270);
  }

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 970: {
        return this.observable.callWithRetries(this.retries, this.timeout, this.unit, this.scheduler);
      }
      default: {
        return null;
      }
    }
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
