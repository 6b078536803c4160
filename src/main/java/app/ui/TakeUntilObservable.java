/*
 * On subscription it gives the downstream observer a fresh DisposableReference3, then subscribes a
 * ConcatSubscriber2, built from this observable, that reference and the downstream, to other.
 * Selectors not handled here go to the parent's dispatch with the reduced id.
 */
package app.ui;

public final class TakeUntilObservable<T, U> extends Observable<T> {
  public TakeUntilObservable(ObservableSource<? extends T> source,
      ObservableSource<U> other) {
    this.source = source;
    this.other = other;
  }

  @Override
  public Object dispatch(int arg, Object... params) {
    Object out = null;
    int id = arg % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (id) {
      case 202:
        Observer<? super T> b = (Observer<? super T>) (params[0]);
        DisposableReference3 serial = new DisposableReference3();
        // onSubscribe runs before other is subscribed, so the downstream holds the disposable
        // before any event can reach it.
        b.onSubscribe(serial);
        this.other.subscribe(new ConcatSubscriber2(this, serial, b));
        break;
      default:
        out = super.dispatch(id, params);
        break;
    }
    return out;
  }

  @Override
  public void subscribeActual(Observer<? super T> p0) {
    this.dispatch(612502, p0);
  }

  public final ObservableSource<? extends T> source;
  public final ObservableSource<U> other;
}
