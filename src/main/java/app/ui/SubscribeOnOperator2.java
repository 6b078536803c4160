/*
 * Observable that, when subscribed, wraps the incoming observer with UriPlaybackCallback.wrap and
 * subscribes that wrapper to the held source. subscribeActual sends a fixed key to dispatchCore;
 * keys that match no branch go to the superclass dispatch.
 */
package app.ui;

public final class SubscribeOnOperator2<T> extends Observable4<T> {
  public final SubscribableSource2<? extends T> source;

  public SubscribeOnOperator2(SubscribableSource2<? extends T> source) {
    this.source = source;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    int key = __resolver % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(key) {
      case 202:
        ReactiveObserver observer = (ReactiveObserver) __payload[0];
        // The source sees only the wrapped observer, never the caller's observer directly.
        source.subscribe(UriPlaybackCallback.wrap(observer));
        return null;
      default:
        return super.dispatch(key, __payload);
    }
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super T> observer) {
    dispatchCore(159400, observer);
  }
}
