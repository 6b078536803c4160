/*
 * Adapts an upstream publisher into a single Long-valued source: subscribeActual subscribes the
 * upstream with a SingleDisposableObserver4 wrapping the child, and toObservable returns a
 * TimerObservable over the same upstream passed through DateFormatter.wrap.
 */
package app.ui;

public final class LongObservable<T> extends Observable6<Long> implements
    ValueSource<Long> {
  public final Publisher<T> upstream;

  @Override
  public Observable4<Long> toObservable() {
    return (Observable4<Long>) dispatchLocal(133334);
  }

  public LongObservable(Publisher<T> upstream) {
    this.upstream = upstream;
  }

  @Override
  public void subscribeActual(SingleCallback<? super Long> child) {
    dispatchLocal(673584, child);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    int reduced = driverToken % (0xBE4E639F ^ cipherKey);
    switch (reduced) {
      case 54:
        SingleCallback child = (SingleCallback) driverArgs[0];
        upstream.subscribe(new SingleDisposableObserver4(child));
        break;
      case 10874:
      // Each call builds a fresh TimerObservable, so callers do not share one instance.
      return DateFormatter.wrap(new TimerObservable<>(upstream));
      default:
        // Unmatched remainders pass the reduced value on to the superclass dispatch.
        return super.dispatch(reduced, driverArgs);
    }
    return null;
  }

  @Override
  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
