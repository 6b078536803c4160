/*
 * Observable that, on each subscription, subscribes a ValueSubscriber holding the subscriber and
 * the fixed value to the wrapped source.
 */
package app.ui;

public final class JustObservable<T> extends Observable6<T> {
  public final Source3<T> source;
  public final T value;

  public JustObservable(Source3<T> source, T value) {
    this.source = source;
    this.value = value;
  }

  private Object compute(int action, Object... args) {
    // A reduced code with no case here falls through to the parent class's dispatch and not to
    // null.
    int selector = action % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (selector) {
      case 54: {
        SingleCallback subscriber = (SingleCallback) args[0];
        // A new ValueSubscriber is created for each subscription, so subscribers share only the
        // source and the value.
        source.subscribe(new ValueSubscriber<>(subscriber, value));
        break;
      }
      default:
        return super.dispatch(selector, args);
    }
    return null;
  }

  @Override
  public void subscribeActual(SingleCallback<? super T> subscriber) {
    compute(342942, subscriber);
  }

  @Override
  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }
}
