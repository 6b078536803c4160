/*
 * Observes a completable inner source for a SourceSubscriber and feeds the outcome back into that
 * subscriber's shared fields. The instance is itself the AtomicReference that holds its
 * subscription handle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver6 extends AtomicReference<SubscriptionHandle> implements CompletableObserver {
    public static final long serialVersionUID = -2935427570954647017L;
    public final SourceSubscriber<?> source;

    public ResultObserver6(SourceSubscriber<?> sourceSubscriber) {
        this.source = sourceSubscriber;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        // Stores the handle through DisposableHelper.setOnce, using this reference as the slot.
        DisposableHelper.setOnce(this, subscriptionHandle);
    }

    @Override
    public void onComplete() {
        // done is written even when the subscriber is not active, and only an active subscriber
        // drains here.
        this.source.done = true;
        if (this.source.active) {
            ComposeScreens6.drain(this.source.downstream, this.source, this.source.errors);
        }
    }

    @Override
    public void onError(Throwable th) {
        // The subscriber's upstream is disposed before the error goes to its downstream together
        // with its error container.
        DisposableHelper.dispose(this.source.upstream);
        SerializedEmitter.emitError(this.source.downstream, th, this.source, this.source.errors);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) objArr[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
