/*
 * Subscribes the downstream to a completable source and then an observable through one shared
 * parent observer. The downstream receives that parent in onSubscribe before either source is
 * subscribed.
 */
package app.ui;

public final class CombinedSource2 extends Observable5 {
  public final Observable5 first;
  public final CompletableSource second;

  public CombinedSource2(Observable5 first,
                         CompletableSource second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void subscribeActual(CompletableObserver downstream) {
    AtomicDisposableObserver3 parent = new AtomicDisposableObserver3(downstream);
    downstream.onSubscribe(parent);
    second.subscribe(parent.observer);
    first.subscribe(parent);
  }
}
