/*
 * Applies a millisecond timeout, run on the policy factory's scheduler, to a stream of BLE scan
 * events, then hands failures to a TimeoutRecovery built around this operator. apply and
 * transformObservable both route the upstream through dispatch, whose two non-default branches
 * build the same chain.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class TimeoutOperator3 implements StreamTransformer<BleScanEvent, BleScanEvent> {

  public final BackoffPolicyFactory policyFactory;
  /**
   * Read as milliseconds, because it is always passed with TimeUnit.MILLISECONDS.
   */
  public final int timeout;
  public final long interval;

  public TimeoutOperator3(BackoffPolicyFactory policyFactory, int timeout, long interval) {
    this.policyFactory = policyFactory;
    this.timeout = timeout;
    this.interval = interval;
  }

  public Object dispatch(int selector, Object... args) {
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 1:
        // Recovery is attached after the timeout stage, so errors raised by that stage reach
        // TimeoutRecovery.
        return ((Observable4) args[0])
            .compose(TimeoutOperators.create(timeout, TimeUnit.MILLISECONDS, policyFactory.scheduler))
            .recoverWith(new TimeoutRecovery(this));
      case 12072:
        return ((Observable4) args[0])
            .compose(TimeoutOperators.create(timeout, TimeUnit.MILLISECONDS, policyFactory.scheduler))
            .recoverWith(new TimeoutRecovery(this));
      default:
        return null;
    }
  }

  @Override
  public EventPublisher apply(Observable4 upstream) {
    // If dispatch takes its default branch, null passes through the cast unchanged.
    return (EventPublisher) dispatch(440682, upstream);
  }

  public Observable4<BleScanEvent> transformObservable(Observable4<BleScanEvent> upstream) {
    return (Observable4) dispatch(183691, upstream);
  }

  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
