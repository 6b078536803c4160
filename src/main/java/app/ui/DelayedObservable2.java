/*
 * Pairs a Publisher with a fixed duration and exposes them as a subscribable value source.
 * subscribe and asObservable pass opcodes to dispatch. One case publishes a ResultSubscriber built
 * from the observer and duration, and another submits a TimedValueObservable through
 * DateFormatter. Unmatched opcodes go to ActionConfig's dispatch.
 */
package app.ui;

/**
 * Observable over a publisher with a fixed duration.
 *
 * @param <T> Observable type
 */
public final class DelayedObservable2<T> extends ActionConfig<T> implements ValueSource<T> {
  public final Publisher<T> publisher;
  public final long duration;

  public DelayedObservable2(Publisher<T> publisher, long duration) {
    this.publisher = publisher;
    this.duration = duration;
  }

  public Object dispatch(int opcode, Object... args) {
    Object b = null;
    int op = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (op) {
    case 57:
      {
        ResultObserver10 observer = (ResultObserver10) args[0];
        publisher.publish(new ResultSubscriber<>(observer, duration));
        return b;
      }
    case 10874:
      {
        return b = DateFormatter.submit(new TimedValueObservable<>(publisher, duration, null, false));
      }
    default:
      // Opcodes with no case here are handed to the parent already reduced, not as the raw value
      // the caller passed.
      return super.dispatch(op, args);
     }
  }
  @Override public Observable4<T> asObservable() {return (Observable4<T>) dispatch(476222);}
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  @Override public final void subscribe(ResultObserver10<? super T> observer) {dispatch(514389,observer);}
}
