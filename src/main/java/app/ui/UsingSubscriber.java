/*
 * Passes values and requests straight through between an upstream subscription and a downstream
 * observer while tying a resource's lifetime to the stream. The inherited AtomicBoolean marks the
 * resource as disposed, so the disposer runs at most once across cancel, error and completion.
 * With eager set, the resource is disposed and upstream cancelled before downstream sees the
 * terminal signal; otherwise downstream is told first. onSubscribe must run first, since request
 * and cancel use the stored upstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages a resource and disposes it upon various termination conditions.
 *
 * @param <T> the value type emitted to the subscriber
 * @param <D> the tracked resource
 */
public final class UsingSubscriber<T, D> extends AtomicBoolean implements OnboardingAlertsObserver<T>, FlowSubscription {

    /**
     * The downstream subscriber.
     */
    public final ValueObserver<? super T> downstream;
    /**
     * The resource to be disposed eagerly.
     */
    public final D resource;
    /**
     * The disposer to dispose the resource.
     */
    public final Consumer2<? super D> disposer;
    /**
     * Dispose eagerly before the upstream terminates normally or with an error.
     */
    public final boolean eager;
    /**
     * The original subscription.
     */
    public FlowSubscription upstream;

    public UsingSubscriber(ValueObserver<? super T> downstream, D resource, Consumer2<? super D> disposer,
                    boolean eager) {
        this.downstream = downstream;
        this.resource = resource;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        disposeResource();
        upstream.cancel();
    }

    public void disposeResource() {
        // Only the first caller flips false to true; a disposer failure here can no longer reach
        // downstream, so it is only reported.
        if (compareAndSet(false, true)) {
            try {
                disposer.accept(resource);
            } catch (Throwable ex) {
                UnexpectedExceptions.report(ex);
                PenDispatcher.reportThrowable(ex);
            }
        }
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        if (eager) {
            Throwable ex = null;
            // Skipped when cancel already disposed the resource; upstream is still cancelled and
            // the error still forwarded.
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable exc) {
                    UnexpectedExceptions.report(exc);
                    ex = exc;
                }
            }
            upstream.cancel();
            if (ex != null) {
                // A failing disposer does not hide the original error: both travel downstream
                // together.
                downstream.onError(new CompositeException3(t, ex));
            } else {
                downstream.onError(t);
            }
        } else {
            // Downstream is notified before cleanup, so it may still use the resource while
            // handling the error.
            downstream.onError(t);
            upstream.cancel();
            disposeResource();
        }
    }

    @Override
    public void onComplete() {
        if (eager) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable exc) {
                    UnexpectedExceptions.report(exc);
                    // The disposer's failure is sent downstream in place of completion.
                    downstream.onError(exc);
                    return;
                }
            }
            upstream.cancel();
            downstream.onComplete();
        } else {
            downstream.onComplete();
            upstream.cancel();
            disposeResource();
        }
    }
}
