/*
 * Relays items from an inner source straight to a downstream observer and holds its own
 * subscription handle. An error disposes the parent and is then forwarded. Completion is not
 * forwarded.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObserver2<U> extends AtomicReference<SubscriptionHandle>
implements ReactiveObserver<U> {
    public static final long serialVersionUID = -7449079488798789337L;
    
    public final ReactiveObserver<? super U> downstream;
    
    public final BufferParent<?, ?> parent;
    
    public ReplayObserver2(ReactiveObserver<? super U> downstream, BufferParent<?, ?> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(U t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        parent.dispose();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // The active flag is cleared before drain() so that the drain pass sees the updated flag.
        parent.active = false;
        parent.drain();
    }
}
