/*
 * Observable wrapper that, on subscribe, first gives the observer a DisposableReference3. It then
 * creates a DrainingSubscriber3 over the source and the stored dispatcher and starts draining at
 * once. Selectors that no case handles go to the superclass dispatch.
 */
package app.ui;

public final class SubscribeOperator7<T> extends DelegatingWrapper<T, T> {
  public final Dispatchable5 dispatcher;

  public SubscribeOperator7(Observable4<T> actual, Dispatchable5 dispatcher) {
    super(actual);
    this.dispatcher = dispatcher;
  }

  /** subscribe(observer) */
  private Object subscribeActual(int n, Object... args) {
    int reduced = n % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (reduced) {
      case 202:
        ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
        DisposableReference3 sd = new DisposableReference3();
        // onSubscribe is called before drain, so the observer holds the disposable before any item
        // can arrive.
        observer.onSubscribe(sd);
        // The same disposable goes to the draining subscriber, so disposing through the observer
        // reaches the active drain.
        new DrainingSubscriber3<>(observer, dispatcher, sd, source).drain();
        return null;
      default:
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return subscribeActual(n, args);
  }

  @Override
  public void subscribe(ReactiveObserver<? super T> observer) {
    subscribeActual(392074, observer);
  }
}
