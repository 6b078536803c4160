package app.ui;

/**
 * Observable that, on each subscription, wraps the downstream observer and the mapper in a new
 * FlatMapObserver and subscribes it to the upstream source; any other dispatch code falls through
 * to the superclass.
 */
public final class FlatMapSource<T, R> extends Observable4<R> {
  public final SubscribableSource2<T> source;

  public final Mapper2<? super T, ? extends Publisher<? extends R>> mapper;

  public FlatMapSource(SubscribableSource2<T> source,
      Mapper2<? super T, ? extends Publisher<? extends R>> mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  // The operation is selected by the code modulo a runtime key; other codes go to the superclass.
  private Object subscribe(int _method, Object... args) {
    int code = _method % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (code) {
      case 202: {
        final ReactiveObserver<? super R> downstream = ((ReactiveObserver<? super R>)args[0]);
        final SubscribableSource2<T> source = this.source;
        final Mapper2<? super T, ? extends Publisher<? extends R>> m = this.mapper;
        final FlatMapObserver<T, R> flatMapSubscriber = new FlatMapObserver<>(
            downstream, m);
        // The downstream receives onSubscribe before the source is subscribed, so it already holds
        // the subscription when upstream signals start arriving through it.
        downstream.onSubscribe(flatMapSubscriber);
        source.subscribe(flatMapSubscriber);
        return null;
      }

      default: return super.dispatch(code, args);
    }
  }

  @Override
  public Object dispatch(int _method, Object... args) {
    return subscribe(_method, args);
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super R> downstream) {
    // The null returned by the dispatch is discarded.
    subscribe(526780, downstream);
  }
}
