/*
 * Observer wrapper that relays events to a downstream ReactiveObserver while tracking disposal.
 * upstream holds the handle received in onSubscribe, and the class is itself an AtomicReference
 * that dispose also clears. Every callback sends a fixed key to dispatchCore. The complete and
 * error branches dispose before signalling downstream, and the subscribe branch notifies
 * downstream only when its handle is the first one stored.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeSubscriber2<T> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<T>, SubscriptionHandle {
  public final ReactiveObserver<? super T> downstream;

  public static final long serialVersionUID = -8612022020200669122L;

  /**
   * Kept apart from the reference this object itself holds; the disposal check reads only this
   * one.
   */
  public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

  public SafeSubscriber2(ReactiveObserver<? super T> downstream) {
    this.downstream = downstream;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    Boolean result = null;
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1705:
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
        break;
      case 5967:
        result = upstream.get() == DisposableHelper.DISPOSED;
        break;
      case 6890:
        // Disposing first clears upstream before completion reaches downstream, so no further
        // upstream work is kept alive.
        dispose();
        downstream.onComplete();
        break;
      case 7017:
        Throwable error = (Throwable) __payload[0];
        dispose();
        downstream.onError(error);
        break;
      case 7167:
        Object value = (Object) __payload[0];
        // Forwarded with an unchecked cast and no disposal check.
        downstream.onNext((T) value);
        break;
      case 7372:
        SubscriptionHandle handle = (SubscriptionHandle) __payload[0];
      	
        // setOnce stores the handle only when upstream is still empty, and downstream receives
        // this wrapper rather than the raw handle, so disposing from downstream goes through this
        // class.
        if(DisposableHelper.setOnce(upstream, handle)) {
          downstream.onSubscribe(this);
        }
      	
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public void dispose() {
    dispatchCore(62935);
  }

  @Override
  public boolean isDisposed() {
    return (Boolean) dispatchCore(324363);
  }

  @Override
  public void onComplete() {
    dispatchCore(411008);
  }

  @Override
  public void onError(Throwable error) {
    dispatchCore(741777, error);
  }

  @Override
  public void onNext(T value) {
    dispatchCore(1170537, value);
  }

  @Override
  public void onSubscribe(SubscriptionHandle handle) {
    dispatchCore(729886, handle);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
