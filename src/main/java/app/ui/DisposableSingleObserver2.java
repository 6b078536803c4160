/*
 * Adapts a source that signals a value, an error or completion to a downstream that only hears
 * completion or error. A success value is dropped and reported as plain completion. The downstream
 * receives this object as its handle.
 */
package app.ui;

public final class DisposableSingleObserver2<T> implements ResultObserver10<T>, SubscriptionHandle {
  public final CompletableObserver downstream;

  public SubscriptionHandle upstream;

  public DisposableSingleObserver2(CompletableObserver downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(SubscriptionHandle d) {
    // validate rejects a second subscription, so only the first handle is stored and announced
    // downstream.
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onSuccess(T value) {
    // Each terminal signal replaces upstream with DISPOSED before forwarding, and isDisposed then
    // asks DISPOSED.
    upstream = DisposableHelper.DISPOSED;
    downstream.onComplete();
  }

  @Override
  public void onError(Throwable e) {
    upstream = DisposableHelper.DISPOSED;
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    upstream = DisposableHelper.DISPOSED;
    downstream.onComplete();
  }

  @Override
  public void dispose() {
    upstream.dispose();
    upstream = DisposableHelper.DISPOSED;
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }
}
