/*
 * Defers wrapping the held source with ReplayObservable.wrap until the Callable is invoked, and
 * returns the wrapped result.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DeferredCall<T> implements Callable {
    public final Observable4<T> source;

    public DeferredCall(Observable4<T> source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return ReplayObservable.wrap(this.source);
    }
}
