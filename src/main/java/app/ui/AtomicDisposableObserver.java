/*
 * Inner completion observer for a parent MapSubscriber, holding its own upstream handle in the
 * inherited AtomicReference. On completion or error it first takes itself out of the parent's
 * inner collection, then passes the signal on to the parent.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference<SubscriptionHandle>
    implements CompletableObserver, SubscriptionHandle {

  public static final long serialVersionUID = 8606673141535671828L;

  public AtomicDisposableObserver(MapSubscriber parent) {
    this.parent = parent;
  }

  public final MapSubscriber parent;

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  @Override
  public void onComplete() {
    parent.inner.remove(this);
    parent.onComplete();
  }

  @Override
  public void onError(Throwable error) {
    parent.inner.remove(this);
    parent.onError(error);
  }

  @Override
  public void onSubscribe(SubscriptionHandle d) {
    // setOnce stores only the first handle offered, so a second onSubscribe cannot replace the
    // upstream that dispose() later cancels.
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    // Returns null for every code and argument list.
    return null;
  }
}
