/*
 * Publishes the elements of a held array to each subscriber by handing it a subscription object
 * built over that array. A subscriber that is a ValueFilter gets an ArrayPublisher2, and any other
 * subscriber gets an ArrayProducer. Both subscribeActual and dispatch run through handle.
 */
package app.ui;

public final class ArrayPublisher<T> extends ObservableSource6<T> {

  public final T[] array;

  public ArrayPublisher(T[] array) {
    // Keeps the caller's array reference itself, so later changes to that array are seen by new
    // subscriptions.
    this.array = array;
  }

  private Object handle(int code, Object ... args) {
    int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 221:
        ValueObserver<? super T> subscriber = (ValueObserver<? super T>) args[0];
        if (subscriber instanceof ValueFilter) {
          subscriber.onSubscribe(new ArrayPublisher2<T>((ValueFilter) subscriber, array));
        } else {
          subscriber.onSubscribe(new ArrayProducer<T>(subscriber, array));
        }
        return null;
      default:
        // Keys with no case here fall through to the superclass dispatch.
        return super.dispatch(key, args);
    }
  }

  @Override public void subscribeActual(ValueObserver<? super T> s) {
    handle(36959, s);
  }

  @Override  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }
}
