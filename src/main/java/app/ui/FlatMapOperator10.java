/*
 * Maps each upstream item to an inner Publisher and merges the results. It carries the error-delay
 * flag, the concurrency limit and the buffer size into the subscriber it creates. subscribeActual
 * forwards the observer through dispatch, and the branch that takes it first tries a fused
 * shortcut before subscribing a FlatMapSubscriber to the source. Remainders without a case go to
 * the parent's dispatch.
 */
package app.ui;

public final class FlatMapOperator10<T, U> extends DelegatingWrapper<T, U> {

  public final Mapper2<? super T, ? extends Publisher<? extends U>> mapper;

  public final boolean delayErrors;

  public final int maxConcurrency;

  public final int bufferSize;

  public FlatMapOperator10(Publisher<T> source, Mapper2<? super T, ? extends Publisher<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
    super(source);
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.maxConcurrency = maxConcurrency;
    this.bufferSize = bufferSize;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super U> subscriber) {
    dispatch(147154, subscriber);
  }

  public Object dispatch(int selector, Object... args) {
    Object selCount_r;
    int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (selCount) {

      case 202:
        ReactiveObserver<? super U> observer = (ReactiveObserver<? super U>) args[0];
        // If Observables.tryFuse reports true, no FlatMapSubscriber is created and the source is
        // not subscribed here. Otherwise a new FlatMapSubscriber is built for this observer.
        if (!Observables.tryFuse(source, observer, mapper)) {
          source.subscribeTo(new FlatMapSubscriber<>(observer, mapper, delayErrors, maxConcurrency, bufferSize));
        }
        selCount_r = null;
        break;
      default:
        selCount_r = super.dispatch(selCount, args);
    }
    return selCount_r;
  }

  public Object dispatchOp(int subject, Object... args) {
    return dispatch(subject, args);
  }
}
