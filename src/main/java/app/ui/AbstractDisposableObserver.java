/*
 * Base observer that keeps its upstream handle in an atomic reference. Its final dispose,
 * isDisposed and onSubscribe methods, and dispatch, all route into one private body. The case that
 * body runs is the code's remainder modulo a value built from a constant and ParseRuntime2.key();
 * a remainder matching no case returns null.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
  public final AtomicReference<SubscriptionHandle> upstream;

  public AbstractDisposableObserver() {
    this.upstream = new AtomicReference<SubscriptionHandle>();
  }

  private Object dispatchBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 1705: 
        DisposableHelper.dispose(this.upstream);
        return null;
      case 5967: 
        // Reads as disposed only while the reference holds the DISPOSED sentinel, so a fresh
        // observer with nothing set is not disposed.
        return this.upstream.get() == DisposableHelper.DISPOSED;
      case 7372: 
        SubscriptionHandle s = (SubscriptionHandle) args[0];
        if (InsulinUiKt.validateUpstream(this.upstream, s, getClass())) {
          return null;
        }
        return null;
    }
    return null;
  }

  @Override
  public final void dispose() {
    dispatchBody(1091599);
  }

  @Override
  public final boolean isDisposed() {
    return (Boolean) dispatchBody(814203);
  }

  @Override
  public final void onSubscribe(@NonNull SubscriptionHandle d) {
    dispatchBody(423736, d);
  }

  @Override
  public Object dispatch(int __code, Object... __args) {
    return dispatchBody(__code, __args);
  }
}
