/*
 * Wraps a downstream ResultObserver10 and holds a resource of type D as its own AtomicReference
 * value. Once the resource is taken, that value becomes the observer itself, so getAndSet(this) is
 * a one-shot claim: whichever path swaps first hands the resource to consumer, and every later
 * path sees this and skips. onSuccess, onError, onComplete, dispose and clearSelf all go through
 * that claim. With eager true the terminal callbacks release the resource before signalling
 * downstream; otherwise they signal first and release through clearSelf.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

// Observer that hands its resource to the consumer once, on termination or on disposal
public final class ConsumerSingleObserver3<T, D> extends AtomicReference<Object>
        implements ResultObserver10<T>, SubscriptionHandle {

    public static final long serialVersionUID = -674404550052917487L;

    public final ResultObserver10<? super T> downstream;

    public final Consumer2<? super D> consumer;

    /**
     * Controls ordering. When true, downstream is told only after the resource has been released.
     * When false, downstream is told first.
     */
    public final boolean eager;

    /**
     * Stored in onSubscribe and replaced with DisposableHelper.DISPOSED at every terminal event
     * and at dispose.
     */
    public SubscriptionHandle upstream;

    public ConsumerSingleObserver3(ResultObserver10<? super T> actual, D resource,
                            Consumer2<? super D> consumer, boolean eager) {
        // The resource is the initial reference value until a getAndSet(this) claims it.
        super(resource);
        this.downstream = actual;
        this.consumer = consumer;
        this.eager = eager;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Downstream receives this observer rather than the upstream handle, so a downstream
            // dispose also releases the resource.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            Object resource = getAndSet(this);
            // Another path has already claimed the resource, so the method returns without sending
            // any signal downstream.
            if (resource == this) {
                return;
            }
            try {
                consumer.accept((D)resource);
            } catch (Throwable ex) {
                UnexpectedExceptions.wrapAsRuntime(ex);
                // A failing release turns the success into an error: downstream gets the
                // consumer's exception and never sees the value.
                downstream.onError(ex);
                return;
            }
        }

        downstream.onSuccess(value);

        if (!eager) {
            // In lazy mode the resource is released only after downstream has handled the value.
            clearSelf();
        }
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            Object resource = getAndSet(this);
            if (resource == this) {
                return;
            }
            try {
                consumer.accept((D)resource);
            } catch (Throwable ex) {
                UnexpectedExceptions.wrapAsRuntime(ex);
                // Wraps the original error and the release failure in a CompositeException3, so
                // downstream receives both.
                e = new CompositeException3(e, ex);
            }
        }

        downstream.onError(e);

        if (!eager) {
            clearSelf();
        }
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            Object resource = getAndSet(this);
            if (resource == this) {
                return;
            }
            try {
                consumer.accept((D)resource);
            } catch (Throwable ex) {
                UnexpectedExceptions.wrapAsRuntime(ex);
                // As in onSuccess, a release failure replaces completion with onError.
                downstream.onError(ex);
                return;
            }
        }

        downstream.onComplete();

        if (!eager) {
            clearSelf();
        }
    }

    /**
     * Releases the resource at most once. A consumer failure here cannot reach downstream, because
     * the terminal signal has already gone or the observer was disposed, so it is passed to
     * PenDispatcher.reportThrowable instead.
     */
    public void clearSelf() {
        Object resource = getAndSet(this);
        if (resource != this) {
            try {
                consumer.accept((D)resource);
            } catch (Throwable ex) {
                UnexpectedExceptions.wrapAsRuntime(ex);
                PenDispatcher.reportThrowable(ex);
            }
        }
    }

    @Override
    public void dispose() {
        // The upstream is cancelled before the resource is released.
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
        clearSelf();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public Object dispatch(int a, Object... p) {
        // Each case repeats one callback's body: 6890 onComplete, 7017 onError, 7372 onSubscribe,
        // 7383 onSuccess, 5967 isDisposed, 1705 dispose and 1 clearSelf.
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                this.upstream = DisposableHelper.DISPOSED;
                if (eager) {
                    Object resource = getAndSet(this);
                    if (resource == this) {
                        return null;
                    }
                    try {
                        consumer.accept((D)resource);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.wrapAsRuntime(ex);
                        downstream.onError(ex);
                        return null;
                    }
                }

                downstream.onComplete();

                if (!eager) {
                    clearSelf();
                }
                break;
            case 7017:
                Throwable e = (Throwable) p[0];
                this.upstream = DisposableHelper.DISPOSED;
                if (eager) {
                    Object resource = getAndSet(this);
                    if (resource == this) {
                        return null;
                    }
                    try {
                        consumer.accept((D)resource);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.wrapAsRuntime(ex);
                        e = new CompositeException3(e, ex);
                    }
                }

                downstream.onError(e);

                if (!eager) {
                    clearSelf();
                }
                break;
            case 7372:
                final SubscriptionHandle d = (SubscriptionHandle) p[0];
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            case 7383:
                final Object value = p[0];
                this.upstream = DisposableHelper.DISPOSED;
                if (eager) {
                    Object resource = getAndSet(this);
                    if (resource == this) {
                        return null;
                    }
                    try {
                        consumer.accept((D) resource);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.wrapAsRuntime(ex);
                        downstream.onError(ex);
                        return null;
                    }
                }

                //noinspection unchecked
                downstream.onSuccess((T)value);

                if (!eager) {
                    clearSelf();
                }
                break;
            case 5967:
                return upstream.isDisposed();
            case 1705:
                upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                clearSelf();
                break;
            case 1:
                Object resource = getAndSet(this);
                if (resource != this) {
                    try {
                        consumer.accept((D)resource);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.wrapAsRuntime(ex);
                        PenDispatcher.reportThrowable(ex);
                    }
                }
                break;
        }
        return null;
    }
}
