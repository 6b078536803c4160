/*
 * Completable observer that keeps a resource in its own atomic value and passes it to the consumer
 * once, when the stream completes, fails or is disposed. The instance itself is stored as a
 * sentinel meaning already released, so getAndSet(this) lets only the first path hand the previous
 * value to the consumer. delayErrors decides whether release comes before or after downstream
 * hears the terminal event. Every public method passes a code to handle, which picks the branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSubscriber<R> extends AtomicReference<Object> implements CompletableObserver, SubscriptionHandle {
    /**
     * When true, terminal events release the resource first and fold a release failure into the
     * downstream error; when false, downstream is told first and clearValue runs afterwards.
     */
    public final boolean delayErrors;
    public final Consumer2<? super R> consumer;
    public final CompletableObserver downstream;
    /**
     * Null until onSubscribe accepts a handle; replaced by DISPOSED on completion, error or
     * disposal.
     */
    public SubscriptionHandle upstream;

    public ConsumerSubscriber(CompletableObserver completableObserver, R initialValue, Consumer2<? super R> consumer2, boolean delayErrors) {
        super(initialValue);
        downstream = completableObserver;
        consumer = consumer2;
        this.delayErrors = delayErrors;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1:
        {
            // Swapping in the sentinel makes any later release see this and skip the consumer;
            // release errors are only reported, since no downstream signal is left to carry them.
            Object obj = getAndSet(this);
            if (obj != this) {
                try {
                    consumer.accept((R) obj);
                } catch (Throwable th) {
                    UnexpectedExceptions.reportUnexpected(th);
                    PenDispatcher.reportThrowable(th);
                }
            }
            return null;
        
        }
        case 1705:
        {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
            clearValue();
            return null;
        
        }
        case 5967:
        {
            return upstream.isDisposed();
        
        }
        case 6890:
        {
            upstream = DisposableHelper.DISPOSED;
            if (delayErrors) {
                Object obj2 = getAndSet(this);
                // The resource was already released by disposal, so downstream gets no completion.
                if (obj2 == this) {
                    return null;
                }
                try {
                    consumer.accept((R) obj2);
                } catch (Throwable th2) {
                    UnexpectedExceptions.reportUnexpected(th2);
                    downstream.onError(th2);
                    return null;
                }
            }
            downstream.onComplete();
            if (!delayErrors) {
                clearValue();
            }
            return null;
        
        }
        case 7017:
        {
            Throwable th3 = (Throwable) os[0];
            upstream = DisposableHelper.DISPOSED;
            if (delayErrors) {
                Object obj3 = getAndSet(this);
                if (obj3 == this) {
                    return null;
                }
                try {
                    consumer.accept((R) obj3);
                } catch (Throwable th4) {
                    UnexpectedExceptions.reportUnexpected(th4);
                    // Downstream receives the stream error and the release failure together.
                    th3 = new CompositeException3(th3, th4);
                }
            }
            downstream.onError(th3);
            if (!delayErrors) {
                clearValue();
            }
            return null;
        
        }
        case 7372:
        {
            SubscriptionHandle subscriptionHandle = (SubscriptionHandle) os[0];
            if (DisposableHelper.validate(upstream, subscriptionHandle)) {
                upstream = subscriptionHandle;
                downstream.onSubscribe(this);
            }
            return null;
        
        }
        default: return null;
        }
    }

    @Override
    public void dispose() {
        handle(234379);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(1120353);
    }

    @Override
    public void onComplete() {
        handle(31382);
    }

    @Override
    public void onError(final Throwable error) {
        handle(1084665, error);
    }

    @Override
    public void onSubscribe(final SubscriptionHandle subscription) {
        handle(1011544, subscription);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }


    public void clearValue() {
        handle(36739);
    }
}
