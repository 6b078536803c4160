/*
 * Reactive operator that maps each kind of notification from a source, whether item, error or
 * completion, to a new inner source. Subscribing wraps the downstream observer in a
 * FlatMapObserver that carries the three mapping functions, then subscribes that observer to the
 * upstream source.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FlatMapNotificationObserver<T, R> extends SourceHolder<T, R> {

  /**
   * The three functions are handed unchanged to every FlatMapObserver created.
   */
  public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;
  public final Mapper2<? super Throwable, ? extends ReactiveSource<? extends R>> errorMapper;
  public final Callable<? extends ReactiveSource<? extends R>> completeSupplier;

  public FlatMapNotificationObserver(
                                     ReactiveSource<T> source,
                                     Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper,
                                     Mapper2<? super Throwable, ? extends ReactiveSource<? extends R>>
                                             errorMapper,
                                     Callable<? extends ReactiveSource<? extends R>> completeSupplier) {
    super(source);
    this.mapper = mapper;
    this.errorMapper = errorMapper;
    this.completeSupplier = completeSupplier;
  }

  private Object handle(final int _detector, Object... _arguments) {
    int key = _detector % (0xbe4e639f ^ HashConstants.getHash());
    switch (key) {
      case 57:
        {
          ResultObserver10<? super R> p0 = (ResultObserver10<? super R>) _arguments[0];

          // A new FlatMapObserver is built per subscription, so per-subscriber state is never
          // shared between downstream observers.
          source.subscribe(
              new FlatMapObserver<T, R>(p0, mapper, errorMapper, completeSupplier));

          return null;
        }
    }
    // Keys not handled here go to SourceHolder's dispatch.
    return super.dispatch(key, _arguments);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }

  @Override
  public void subscribeActual(ResultObserver10<? super R> p1) {
    handle(257223, p1);
  }
}
