/*
 * Runs a Callable once per subscription and turns its outcome into a Completable signal. The
 * observer first receives a fresh disposable handle, so it can cancel before the call finishes.
 * Completion or the error then goes to the observer only while that handle is still undisposed. A
 * throwable that arrives after disposal goes to PenDispatcher.reportThrowable instead.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CompletableFromCallable extends Completable {
  public final Callable<?> callable;

  public CompletableFromCallable(Callable<?> callable) {
    this.callable = callable;
  }

  private Object dispatchImpl(int selector, Object... args) {
    // The selector is reduced modulo a fixed constant XORed with RandomSource.nextInt3(), and the
    // remainder picks the case.
    int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 46:
        CompletableObserver completableObserver = (CompletableObserver) args[0];
        SubscriptionHandle empty = Disposables2.create();
        completableObserver.onSubscribe(empty);
        try {
          this.callable.call();
        } catch (Throwable throwable) {
          // handleFatal runs on every caught throwable before either delivery route is chosen.
          UnexpectedExceptions.handleFatal(throwable);
          if (!empty.isDisposed()) {
            completableObserver.onError(throwable);
          } else {
            PenDispatcher.reportThrowable(throwable);
          }
          return null;
        }
        if (!empty.isDisposed()) {
          completableObserver.onComplete();
        }
        return null;
      default:
        // Keys with no case here fall through to Completable's own dispatch.
        return super.dispatch(key, args);
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }

  @Override
  public void subscribeActual(CompletableObserver completableObserver) {
    dispatchImpl(1126678, completableObserver);
  }
}
