/*
 * Wraps each downstream observer in a ListObserver and subscribes that wrapper to the upstream
 * source, so that values reach the observer as Notification2 items.
 */
package app.ui;

public final class ListCollector<T> extends AbstractSourceObservable<T, Notification2<T>> {
  public ListCollector(ObservableSource6<T> source) {
    super(source);
  }

  private Object dispatchLocal(int r, Object... xs) {
    int selector = r % (0xbe4e639f ^ DispatchSeed.value());
    switch (selector) {
      case 221:
        ValueObserver observer = (ValueObserver) xs[0];

        // Each subscription gets its own ListObserver, so observers share no state through this
        // class.
        source.subscribe(new ListObserver<>(observer));
        return null;
    }
    return super.dispatch(selector, xs);
  }

  @Override
  public Object dispatch(int r, Object... xs) {
    return dispatchLocal(r, xs);
  }

  @Override
  public void subscribeActual(ValueObserver<? super Notification2<T>> observer) {
    dispatchLocal(685997, observer);
  }
}
