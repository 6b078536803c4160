/*
 * Adapts an EmitterSource into Observable6. Each subscriber is given a SingleResultObserver3
 * wrapper, and the source then emits into that wrapper.
 */
package app.ui;

public final class SubscribingObservable3<T> extends Observable6<T> {
  public final EmitterSource<T> source;

  public SubscribingObservable3(EmitterSource<T> source) {
    super();
    this.source = source;
  }

  private Object dispatchSubscribe(int meta, Object... args) {
    int key = meta % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 54: {
        SingleCallback observer = (SingleCallback) args[0];
        SingleResultObserver3 parent = new SingleResultObserver3<>(observer);
        // onSubscribe runs before the source is subscribed, so the observer holds the wrapper
        // before any result or error can reach it.
        observer.onSubscribe(parent);
        try {
          this.source.subscribe(parent);
        } catch (Throwable throwable) {
          UnexpectedExceptions.reportError(throwable);
          parent.onError(throwable);
        }
        return null;
      }
      default: {
        return super.dispatch(key, args);
      }
    }
  }

  @Override
  public void subscribeActual(SingleCallback<? super T> observer) {
    dispatchSubscribe(636846, observer);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchSubscribe(meta, args);
  }
}
