/*
 * Wraps a downstream observer, running a callback when the subscription arrives and a task when it
 * is disposed. The upstream field doubles as the terminal flag: onError, onComplete and dispose
 * each set it to DISPOSED first, so later terminal calls are dropped or reported. onNext is
 * forwarded unchanged.
 */
package app.ui;

public final class LambdaObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {

  public final ReactiveObserver<? super T> downstream;
  public final Consumer<? super SubscriptionHandle> onSubscribeConsumer;
  public final Task onDisposeTask;

  public SubscriptionHandle upstream;

  public LambdaObserver(
      ReactiveObserver<? super T> actual,
      Consumer<? super SubscriptionHandle> onSubscribe,
      Task onDisposeTask) {
    this.downstream = actual;
    this.onSubscribeConsumer = onSubscribe;
    this.onDisposeTask = onDisposeTask;
  }

  @Override
  public void onNext(T t) {
    downstream.onNext(t);
  }

  @Override
  public void onError(Throwable e) {
    if (upstream != DisposableHelper.DISPOSED) {
      upstream = DisposableHelper.DISPOSED;
      downstream.onError(e);
    } else {
      PenDispatcher.reportThrowable(e);
    }
  }

  @Override
  public void onComplete() {
    if (upstream != DisposableHelper.DISPOSED) {
      upstream = DisposableHelper.DISPOSED;
      downstream.onComplete();
    }
  }

  @Override
  public void onSubscribe(SubscriptionHandle d) {
    // If the subscribe callback throws, the new handle is disposed and downstream gets the error
    // through EmptyDisposable.error, never seeing this wrapper.
    try {
      onSubscribeConsumer.accept(d);
    } catch (Throwable ex) {
      UnexpectedExceptions.throwIfFatal(ex);
      d.dispose();
      upstream = DisposableHelper.DISPOSED;
      EmptyDisposable.error(ex, downstream);
      return;
    }

    // The handle is stored and this wrapper is passed downstream as the thing to cancel only when
    // validate accepts it.
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void dispose() {
    SubscriptionHandle a = upstream;
    if (a != DisposableHelper.DISPOSED) {
      upstream = DisposableHelper.DISPOSED;
      // A failing dispose task is reported rather than thrown, so the upstream handle below is
      // still disposed.
      try {
        onDisposeTask.run();
      } catch (Throwable ex) {
        UnexpectedExceptions.throwIfFatal(ex);
        PenDispatcher.reportThrowable(ex);
      }
      a.dispose();
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }
}
