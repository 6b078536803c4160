/*
 * Turns a completable source into a single-value source. Each subscription subscribes the source
 * with a new CallableSubscriber that holds this object, which gives it the callable and the
 * fallback value.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FallbackCallable<T> extends Observable6<T> {
  public final Callable<? extends T> callable;

  public final CompletableSource source;

  public final T fallback;

  public FallbackCallable(CompletableSource completableSource, Callable<? extends T> completionValueSupplier, T completionValue) {
    this.source = completableSource;
    this.fallback = completionValue;
    this.callable = completionValueSupplier;
  }

  @Override
  public void subscribeActual(SingleCallback<? super T> singleCallback) {
    // A new CallableSubscriber is made for every subscriber, while all of them share the same
    // source, callable and fallback.
    this.source.subscribe(new CallableSubscriber(this, singleCallback));
  }
}
