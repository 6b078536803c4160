/*
 * Relays items from a source to a downstream observer, but when the source completes it sends a
 * signal to the boundary queue instead of completing downstream, so the source can be subscribed
 * to again through subscribe(). The done flag marks a live subscription: subscribe() sets it
 * before subscribing and onComplete clears it. The wip counter keeps one thread at a time inside
 * the subscribe loop. Errors reach downstream only after the inner observer is disposed, and
 * dispose() cancels both the upstream and the inner observer.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BindingHost<T> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super T> downstream;
    public final ResultBase<Object> queue;
    public final AtomicReference<SubscriptionHandle> upstream;
    public final AtomicObserver innerObserver;
    public final TerminatedReference errors;

    public final Publisher<T> source;
    public final AtomicInteger wip;
    public volatile boolean done;

    public BindingHost(ReactiveObserver<? super T> actual, ResultBase<Object> boundary, Publisher<T> source) {
        this.downstream = actual;
        this.queue = boundary;
        this.source = source;
        this.wip = new AtomicInteger();
        this.errors = new TerminatedReference();
        this.innerObserver = new AtomicObserver(this);
        this.upstream = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(T t) {
        TypographyComposables.emitNext(this.downstream, t, this, this.errors);
    }

    // Clears the finished upstream and signals the queue so a new round can start.
    @Override
    public void onComplete() {
        DisposableHelper.replace(this.upstream, null);
        // Until this reset, subscribe() skips the source, so the next round can begin only after
        // this line runs.
        this.done = false;
        this.queue.onNext(0);
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(this.innerObserver);
        SerializedEmitter.emitError(this.downstream, e, this, this.errors);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.innerObserver);
    }

    // Subscribes to the source again unless disposed or a subscription is active;
    // concurrent calls are serialized through wip.
    public void subscribe() {
        // Only the caller that moves wip from 0 runs the loop; overlapping calls just raise the
        // count. For example, if two calls overlap, wip goes 0, 1, 2, and the loop runs twice
        // before reaching 0.
        if (this.wip.getAndIncrement() == 0) {
            do {
                // A disposed host leaves the loop at once and leaves wip above zero.
                if (isDisposed()) {
                    return;
                }
                if (!this.done) {
                    this.done = true;
                    this.source.subscribe(this);
                }
            } while (this.wip.decrementAndGet() != 0);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object dispatch(int selector, Object... args) {
        // Each case is picked by the selector's remainder. A negative selector gives a remainder
        // of zero or less, which matches no case, so the call returns null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                subscribe();
                break;
            case 1705:
                dispose();
                break;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7167:
                onNext((T) args[0]);
                break;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
