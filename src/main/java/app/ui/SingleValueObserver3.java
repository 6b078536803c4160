/*
 * Emits only the element at a zero-based position of a reactive stream, then completes and cancels
 * the upstream. If the stream ends first, the outcome depends on defaultValue and the flag. The
 * done field makes every terminal path run at most once.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class SingleValueObserver3<T> implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * Counts the elements seen so far, starting at 0.
     */
    public long index;
    public SubscriptionHandle upstream;
    public boolean done;
    public final ReactiveObserver<? super T> downstream;
    public final long targetIndex;
    public final T defaultValue;
    public final boolean hasDefault;

    public SingleValueObserver3(ReactiveObserver<? super T> observer, long index, T defaultValue, boolean hasDefault) {
        this.downstream = observer;
        this.targetIndex = index;
        this.defaultValue = defaultValue;
        this.hasDefault = hasDefault;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            // With a default, it is emitted and then completion follows; with none and hasDefault
            // false, only completion is sent; with none and hasDefault true, a
            // NoSuchElementException is sent.
            T obj = this.defaultValue;
            // A missing element is an error only when the flag is set
            if (obj != null || !this.hasDefault) {
                if (obj != null) {
                    this.downstream.onNext(obj);
                }
                this.downstream.onComplete();
                return;
            }

            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // The downstream has already terminated, so a late error goes to
            // PenDispatcher.reportThrowable instead.
            PenDispatcher.reportThrowable(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            long current = this.index;
            // For example, with targetIndex 2 and elements a, b and c, a and b move index to 1 and
            // then 2, and c is emitted.
            if (current == this.targetIndex) {
                this.done = true;
                // Upstream is disposed before the element is delivered, so no further elements
                // arrive for this observer.
                this.upstream.dispose();
                this.downstream.onNext(t);
                this.downstream.onComplete();
                return;
            }

            this.index = current + 1;
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        // The handle is stored and announced only when DisposableHelper.validate accepts it
        // against the current upstream.
        if (DisposableHelper.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
