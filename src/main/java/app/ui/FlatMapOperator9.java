/*
 * Observable built from a source, a mapper producing EventRouteInput values and a delayErrors
 * flag. On subscription, SubscribeHelper first tries a direct path, and only when that fails is a
 * SwitchMapSubscriber2 carrying the downstream observer, mapper and flag subscribed to source.
 */
package app.ui;

public final class FlatMapOperator9<T, R> extends Observable4<R> {
  public FlatMapOperator9(Observable4<T> source, Mapper2<? super T, ? extends EventRouteInput<? extends R>> mapper, boolean delayErrors) {

    this.source = source;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
  }


  @Override
  public void subscribeActual(ReactiveObserver<? super R> s) {
    if (!SubscribeHelper.trySubscribeDirectly(source, mapper, s)) {
      source.subscribe(new SwitchMapSubscriber2<T, R>(s, mapper, delayErrors));
    }
  }

  public final Observable4<T> source;

  public final Mapper2<? super T, ? extends EventRouteInput<? extends R>> mapper;

  public final boolean delayErrors;
}
