/*
 * Keeps the upstream handle in the AtomicReference it extends and turns the first signal it sees
 * into one report to the handler, tagged with sourceId. An item and a completion both end in
 * handler.complete, and an error ends in handler.error. Each path checks that the reference is not
 * DISPOSED before setting it to DISPOSED, so only the first signal is reported. Later items and
 * completions are dropped, and later errors go to PenDispatcher.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

// Watches one source and reports its first item, its completion or its error to the handler under sourceId
public final class DisposableObserverHolder
  extends AtomicReference<SubscriptionHandle>
  implements ReactiveObserver<Object>, SubscriptionHandle {
  
  public static final long serialVersion = 8708641127342403073L;
  /**
   * Identifies this source in every report the handler receives.
   */
  public final long sourceId;
  public final ThrowableHandler handler;
  
  public DisposableObserverHolder(long objectId, ThrowableHandler handler) {
    super();
    this.sourceId = objectId;
    this.handler = handler;
  }

  /**
   * Runs the member selected by code; the public methods below pass their codes here.
   * 105135 - onNext
   * 864110 - onComplete
   * 1193829 - isDisposed
   * 766624 - onSubscribe
   * 1109157 - onError
   * 907909 - dispose
   */
  private Object dispatch(int code, Object... args) {
    // Only the remainder of code modulo a divisor built from RandomSource.nextInt3() selects a
    // case; a remainder that matches no case falls through and returns null.
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // An item disposes the upstream handle before marking this holder DISPOSED; the item itself
      // is not passed on, only sourceId through handler.complete.
      case 7167: {
        Object t = (Object) args[0];
        {
          SubscriptionHandle a = get();
          if (a != DisposableHelper.DISPOSED) {
            a.dispose();
            lazySet(DisposableHelper.DISPOSED);
            handler.complete(sourceId);
          }
        }
        break;
      }
      case 6890: {
        {
          if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            handler.complete(sourceId);
          }
        }
        break;
      }
      case 7372: {
        SubscriptionHandle subscription = (SubscriptionHandle) args[0];
        {
          // Stores the upstream handle through DisposableHelper.setOnce, with this holder as the
          // reference it writes.
          DisposableHelper.setOnce(this, subscription);
        }
        break;
      }
      case 5967: {
        {
          return DisposableHelper.isDisposed(get());
        }
      }
      case 1705: {
        {
          // Disposes through DisposableHelper with this holder as the reference.
          DisposableHelper.dispose(this);
        }
        break;
      }
      case 7017: {
        Throwable t = (Throwable) args[0];
        {
          if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            handler.error(sourceId, t);
          }
          // already disposed: the error is reported through PenDispatcher
          else {
            PenDispatcher.reportThrowable(t);
          }
        }
        break;
      }
    }
    return null;
  }


  @Override
  public void dispose() {
    dispatch(907909);
  }
  @Override
  public boolean isDisposed() {
    return (boolean) dispatch(1193829);
  }
  @Override
  public void onComplete() {
    dispatch(864110);
  }
  @Override
  public void onError(Throwable t) {
    dispatch(1109157, t);
  }
  @Override
  public void onNext(Object t) {
    dispatch(105135, t);
  }
  @Override
  public void onSubscribe(SubscriptionHandle subscription) {
    dispatch(766624, subscription);
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
