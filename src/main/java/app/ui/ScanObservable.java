/*
 * Reduces a source stream to one value: each subscription attaches a new ReduceSingleObserver to
 * the source, seeded with initialValue, folding every element through accumulator and delivering
 * the result to the downstream single observer. Unmatched selectors fall back to the parent's
 * dispatch.
 */
package app.ui;

public final class ScanObservable<T, R> extends SingleResult<R> {
  public ScanObservable(StreamSource<T> source, R initialValue,
      BiFunction<R, ? super T, R> accumulator) {
    this.source = source;
    this.initialValue = initialValue;
    this.accumulator = accumulator;
  }

  @Override
  public Object dispatch(int arg, Object... params) {
    Object out = null;
    int id = arg % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (id) {
      case 54:
        SingleResultObserver<? super R> b = (SingleResultObserver<? super R>) (params[0]);
        // Every subscription starts its accumulation from the same initialValue object held by
        // this instance.
        this.source.subscribe(new ReduceSingleObserver<>(b, this.accumulator, this.initialValue));
        break;
      default:
        // The parent receives the reduced id, not the original argument.
        out = super.dispatch(id, params);
    }
    return out;
  }

  @Override
  public void subscribeActual(SingleResultObserver<? super R> p0) {
    this.dispatch(208236, p0);
  }

  public final StreamSource<T> source;
  public final R initialValue;
  public final BiFunction<R, ? super T, R> accumulator;
}
