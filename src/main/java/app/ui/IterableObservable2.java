/*
 * Emits the items of an Iterable to a subscriber. Subscribing obtains an iterator and ends at once
 * with an error or a completion when the source fails or is empty. Otherwise it hands an
 * IterableSubscription to the observer and drains it.
 */
package app.ui;

import java.util.Iterator;

public final class IterableObservable2<T> extends Observable4<T> {
    public final Iterable<? extends T> source;

    public IterableObservable2(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatchPrivate(624748, observer);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202:
                ReactiveObserver reactiveObserver = (ReactiveObserver) objArr[0];
                Iterator<? extends T> it;
                boolean hasNext;
                try {
                    // Both iterator() and the first hasNext() sit inside the try, so a throwing
                    // source reaches the observer as an error instead of escaping subscribe.
                    it = this.source.iterator();
                    hasNext = it.hasNext();
                } catch (Throwable th) {
                    UnexpectedExceptions.reportError(th);
                    EmptyDisposable.error(th, reactiveObserver);
                    return null;
                }
                if (!hasNext) {
                    // An empty source completes without any IterableSubscription being created.
                    EmptyDisposable.complete(reactiveObserver);
                    return null;
                }
                IterableSubscription iterableSubscription = new IterableSubscription(reactiveObserver, it);
                reactiveObserver.onSubscribe(iterableSubscription);
                // Draining is skipped if the subscription was marked finished during onSubscribe.
                if (!iterableSubscription.finished) {
                    iterableSubscription.drain();
                }
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
