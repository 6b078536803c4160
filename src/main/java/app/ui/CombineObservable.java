/*
 * Combines several value sources into one observable whose values come from the combiner applied
 * to an Object array. The sources come either from the array or, when the array is null, from the
 * iterable. subscribeActual routes through handle, which either completes the observer at once
 * when there are no sources or hands everything to a ZipCoordinator5 together with bufferSize and
 * delayErrors. Remainders with no matching case are passed to the superclass dispatch.
 */
package app.ui;

public final class CombineObservable<T, R> extends Observable4<R> {
  public final ValueSource<? extends T>[] sources;
  public final Mapper2<? super Object[], ? extends R> combiner;
  public final int bufferSize;
  public final boolean delayErrors;

  public final Iterable<? extends ValueSource<? extends T>> sourcesIterable;

  public CombineObservable(ValueSource<? extends T>[] sources, Iterable<? extends ValueSource<? extends T>> sourcesIterable, Mapper2<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
    this.sources = sources;
    this.sourcesIterable = sourcesIterable;
    this.combiner = combiner;
    this.bufferSize = bufferSize;
    this.delayErrors = delayErrors;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super R> s) {
    handle(294106, s);
  }

  private Object handle(int code, Object... args) {
    int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 202: {
          final ReactiveObserver<? super R> o = (ReactiveObserver<? super R>) args[0];
          ValueSource[] but = sources;
          int n;
          // A null array means the sources are read from sourcesIterable, so the iterable must not
          // be null in that case; n counts the filled slots.
          if (but == null) {
            n = 0;

            but = new ValueSource[8];

            for (ValueSource<? extends T> source : sourcesIterable) {
              if (n == but.length) {
                // When the buffer is full it grows by a quarter, so 8 slots become 10, then 12,
                // then 15; only the first n entries are copied.
                ValueSource[] c = new ValueSource[n + (n >> 2)];
                System.arraycopy(but, 0, c, 0, n);
                but = c;
              }
              but[n] = source;
              n = n + 1;
            }

          } else {
            n = but.length;
          }

          // With no sources the observer gets an immediate completion and no coordinator is
          // created.
          if (n == 0) {
            EmptyCompletion.complete(o);
          } else {
            new ZipCoordinator5<T, R>(
                o,
                combiner,
                n,
                delayErrors
            ).subscribe(but, bufferSize);
          }
        }
      return null;
      default:
        return super.dispatch(key, args);
    }
  }

  @Override
  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }
}
