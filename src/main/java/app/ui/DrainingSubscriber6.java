/*
 * Serializes requestMore and the final onComplete through the wip counter, so concurrent
 * completion and drain requests never run emission at the same time. cleanup and drain go through
 * dispatchInternal, and unmatched ids fall back to BaseSubscriber2.dispatch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrainingSubscriber6<T> extends BaseSubscriber2<T> {
  /**
   * Counts pending work; only the caller that moves it from zero runs the work, and later callers
   * just add to it.
   */
  public final AtomicInteger wip;

  public volatile boolean done;

  @Override
  public void cleanup() {
    this.dispatchInternal(159199);
  }

  private Object dispatchInternal(int selector, Object... args) {
    final int id = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (id) {
      case 1:
        {
          // done is set before the counter check so that a loop already running in another thread
          // sees completion on its next pass.
          done = true;
          if (wip.getAndIncrement() == 0) {
            requestMore();
            actual.onComplete();
          }
          break;
        }
      case 3:
        {
          if (wip.getAndIncrement() == 0) {
            do {
              // done is read before requestMore so completion is decided from the state seen at
              // the start of the pass; breaking out without decrementing leaves wip above zero, so
              // no later call re-enters after completion.
              boolean d = done;
              requestMore();
              if (d) {
                actual.onComplete();
                break;
              }
            } while (wip.decrementAndGet() != 0);
          }
          break;
        }
      default:
        return super.dispatch(id, args);
    }
    return null;
  }

  public DrainingSubscriber6(final ReactiveObserver<? super T> actual, final Publisher<?> other) {
    super(actual, other);
    this.wip = new AtomicInteger();
  }

  @Override
  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }

  @Override
  public void drain() {
    this.dispatchInternal(281661);
  }
}
