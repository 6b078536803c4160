/*
 * Inner observer that hands one SingleCallback outcome to its parent ObserveOnSubscriber. Success
 * goes to parent.complete. An error is added to the parent's shared errors, after which the
 * parent's upstream is disposed and its drain loop is run.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards the outcome of a {@link SingleCallback} source to its parent {@link ObserveOnSubscriber}.
 */
public final class SingleCallbackObserver<T>
extends AtomicReference<SubscriptionHandle>
implements SingleCallback<T> {

  public SingleCallbackObserver(ObserveOnSubscriber<T> parent) {
    this.parent = parent;
  }

  public final ObserveOnSubscriber<T> parent;

  public static final long serialVersionUID = -2935427570954647017L;

  @Override
  public void onSubscribe(SubscriptionHandle d) {
    // The handle is kept in this AtomicReference itself, and setOnce admits only one.
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public void onSuccess(T value) {
    parent.complete(value);
  }

  @Override
  public void onError(Throwable e) {
    ObserveOnSubscriber<T> p = parent;
    if (ExceptionHelper.addThrowable(p.errors, e)) {
      DisposableHelper.dispose(p.upstream);
      p.drain();
    } else {
      PenDispatcher.reportThrowable(e);
    }
  }
}
