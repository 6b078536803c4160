/*
 * Relays items to a downstream observer while tied to a second publisher; onSubscribed and cleanup
 * both go through a token switch whose cases either complete the downstream or request more items.
 */
package app.ui;

public final class ChainedSubscriber<T> extends BaseSubscriber2<T> {
  public ChainedSubscriber(ReactiveObserver<? super T> downstream,
      Publisher<?> other) {
    super(downstream, other);
  }

  @Override
  public void onSubscribed() {
    dispatchLocal(232677);
  }

  @Override
  public void cleanup() {
    dispatchLocal(110215);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    int reduced = driverToken % (0xBE4E639F ^ cipherKey);
    switch (reduced) {
      case 1:
        downstream.onComplete();
        break;
      case 3:
        requestMore();
        break;
      default:
        // Unmatched remainders go to the superclass dispatch with the already reduced value, not
        // the original token.
        return super.dispatch(reduced, driverArgs);
    }
    return null;
  }

  @Override
  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
