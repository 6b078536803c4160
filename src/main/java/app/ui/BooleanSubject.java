/*
 * Wraps a ReactiveSource and exposes it as a Boolean-typed observable. Each public method sends a
 * fixed key to dispatchCore, whose branches return the wrapped source, subscribe the observer
 * through a SingleBooleanObserver adapter, or build an ActionConfig around a MappingSubscriber4
 * over the source. Keys that match no branch go to the superclass dispatch.
 */
package app.ui;

public final class BooleanSubject<T> extends Observable6<Boolean> implements DelegatingSource<T>, ScopedProvider<Boolean> {
  /**
   * The upstream that every branch reads; it is set once in the constructor.
   */
  public final ReactiveSource<T> source;

  public BooleanSubject(ReactiveSource<T> source) {
    this.source = source;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    ReactiveSource result = null;
    int key = __resolver % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(key) {
      case 11721:
        result = source;
        break;
      case 54:
        SingleCallback observer = (SingleCallback) __payload[0];
        // The caller's observer is never attached to the source directly, because
        // SingleBooleanObserver sits between them.
        source.subscribe(new SingleBooleanObserver<>(observer));
        break;
      case 10750:
        result = EventsHistoryScreenKt.resolveOptional(new MappingSubscriber4<>(source));
        break;
      default:
        // Passes the reduced key, not the original one, on to the parent's dispatch.
        return super.dispatch(key, __payload);
    }
    return result;
  }

  @Override
  public ActionConfig<Boolean> asActionConfig() {
    return (ActionConfig<Boolean>) dispatchCore(402622);
  }

  @Override
  public void subscribe(SingleCallback<? super Boolean> observer) {
    dispatchCore(698076, observer);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }

  @Override
  public ReactiveSource<T> asReactiveSource() {
    return (ReactiveSource<T>) dispatchCore(599529);
  }
}
