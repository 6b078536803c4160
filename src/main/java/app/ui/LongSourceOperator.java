/*
 * Turns an ObservableSource6 into a Long-valued observable. Subscribing wraps the caller's
 * observer in a LongCountSubscriber before attaching it to the source. asSource builds a
 * SubscribeOperator6 over the source and passes it through
 * GlucoseComposables2.applyDefaultOverride. Both public methods send fixed keys to dispatchCore,
 * and unmatched keys reach the superclass dispatch.
 */
package app.ui;

public final class LongSourceOperator<T> extends Observable6<Long> implements ComposeDispatchable<Long> {
  public final ObservableSource6<T> source;

  
  public LongSourceOperator(ObservableSource6<T> source) {
    this.source = source;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    ObservableSource6 result = null;
    int key = __resolver % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(key) {
      case 54:
        SingleCallback observer = (SingleCallback) __payload[0];
        // result stays null on this path, so subscribing returns nothing.
        source.subscribe(new LongCountSubscriber(observer));
        break;
      case 11836:
        result = GlucoseComposables2.applyDefaultOverride(new SubscribeOperator6<>(source));
        break;
      default:
        return super.dispatch(key, __payload);
    }
    return result;
  }

  @Override
  public void subscribe(SingleCallback<? super Long> observer) {
    dispatchCore(269466, observer);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }

  @Override
  public ObservableSource6<Long> asSource() {
    return (ObservableSource6<Long>) dispatchCore(550660);
  }
}
