/*
 * Produces a Boolean single from two sources by subscribing a PairedObserver to each, where both
 * observers share an atomic counter, a two-slot results array, the downstream observer and one
 * composite disposable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class PairedCompletion<T> extends Observable6<Boolean> {
  public final SubscribableSource2<? extends T> first;

  public final SubscribableSource2<? extends T> second;

  public PairedCompletion(SubscribableSource2<? extends T> first, SubscribableSource2<? extends T> second) {
    this.first = first;
    this.second = second;
  }

  private Object dispatchLocal(int r, Object... xs) {
    int selector = r % (0xbe4e639f ^ DispatchSeed.value());
    switch (selector) {
      case 54:
        SingleCallback observer = (SingleCallback) xs[0];

        AtomicInteger count = new AtomicInteger();
        // Slot 0 is for the first source and slot 1 for the second, matching the index each
        // PairedObserver receives.
        Object[] results = {null, null};

        CompositeDisposable disposables = new CompositeDisposable();
        // The composite reaches the downstream observer before either source is subscribed, so it
        // is in place before any result can arrive.
        observer.onSubscribe(disposables);

        SubscribableSource2<? extends T> target = first;

        target.subscribeTo(new PairedObserver<>(0, disposables, results, observer, count));

        target = second;

        // The first source is subscribed before the second, so a synchronous first source can
        // finish its slot before the second one starts.
        target.subscribeTo(new PairedObserver<>(1, disposables, results, observer, count));

        return null;
      default:
        return super.dispatch(selector, xs);
    }
  }

  @Override
  public void subscribeActual(SingleCallback<? super Boolean> observer) {
    dispatchLocal(1126686, observer);
  }

  @Override
  public Object dispatch(int r, Object... xs) {
    return dispatchLocal(r, xs);
  }
}
