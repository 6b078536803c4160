/*
 * Wraps a downstream CompletableObserver and runs the callbacks held by a CallbackObservable
 * around each signal. Subscription runs the subscribe callback before storing the handle and
 * passing this observer downstream. The terminal signals run their callback plus onFinally before
 * reaching downstream, then call finish. Disposal runs the dispose callback and then disposes
 * upstream. The shared upstream field ties these together: once it holds the DISPOSED marker,
 * later signals are dropped or sent to the global reporter. All entry points go through one keyed
 * switch.
 */
package app.ui;

public final class CallbackCompletableObserver implements CompletableObserver, SubscriptionHandle {
    public final CallbackObservable observable;
    public final CompletableObserver downstream;
    /**
     * This is null until a handle is accepted. It is set to DisposableHelper.DISPOSED when the
     * subscribe callback throws. The completion and error branches compare against that marker.
     */
    public SubscriptionHandle upstream;

    public CallbackCompletableObserver(CallbackObservable observable, CompletableObserver downstream) {
        this.observable = observable;
        this.downstream = downstream;
    }

    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 1:
                // A failure in onRun is reported through both reporters and swallowed, so this
                // branch never throws.
                try {
                    observable.onRun.run();
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUnexpected(e);
                    PenDispatcher.reportThrowable(e);
                }
                return null;

            case 1705:
                // The dispose callback runs first. If it throws, the failure is reported, but the
                // upstream handle is still disposed afterwards.
                try {
                    observable.onDispose.run();
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUnexpected(e);
                    PenDispatcher.reportThrowable(e);
                }
                upstream.dispose();
                return null;

            case 5967:
                // The disposed state is not kept here; it is read from the upstream handle each
                // time.
                Object result = upstream.isDisposed();
                return (Boolean) result;

            case 6890:
                // The DISPOSED marker means the subscribe callback failed and downstream was
                // already given that error, so a later completion is dropped.
                if (upstream == DisposableHelper.DISPOSED) {
                    return null;
                }
                // onFinally runs only if onComplete succeeds. If either one throws, downstream
                // gets that error instead of completion, and finish is skipped.
                try {
                    observable.onComplete.run();
                    observable.onFinally.run();
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUnexpected(e);
                    downstream.onError(e);
                    return null;
                }
                downstream.onComplete();
                finish();
                return null;

            case 7017:
                Object t = (Object) args[0];
                Throwable t1 = (Throwable) t;
                // After a failed subscribe, downstream has already had an error, so this one goes
                // to the global reporter instead.
                if (upstream == DisposableHelper.DISPOSED) {
                    PenDispatcher.reportThrowable(t1);
                    return null;
                }
                // If the error callback or onFinally throws, the original error and the new one
                // are wrapped together in CompositeException3. Downstream still receives exactly
                // one onError, carrying both.
                try {
                    observable.onError.accept(t1);
                    observable.onFinally.run();
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUnexpected(e);
                    t1 = new CompositeException3(t1, e);
                }
                downstream.onError(t1);
                finish();
                return null;

            case 7372:
                Object obj = args[0];
                SubscriptionHandle d = (SubscriptionHandle) obj;
                // The subscribe callback sees the handle before it is stored. If the callback
                // throws, the handle is disposed, this observer is marked DISPOSED, and downstream
                // is given the error through EmptyDisposable.error.
                try {
                    observable.onSubscribe.accept(d);
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUnexpected(e);
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(e, downstream);
                    return null;
                }
                // If DisposableHelper.validate returns false, upstream keeps its current value and
                // downstream is never subscribed.
                if (!DisposableHelper.validate(upstream, d)) return null;
                upstream = d;
                // Downstream receives this observer rather than the raw handle, so its dispose and
                // isDisposed calls pass through this class's own switch.
                downstream.onSubscribe(this);
                return null;
        }
        return null;
    }

    @Override
    public void dispose() {
        handle(1005877);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) handle(508053);
    }

    @Override
    public void onComplete() {
        handle(129350);
    }

    @Override
    public void onError(Throwable t) {
        handle(656055, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(350260, d);
    }

    /**
     * The terminal branches call this after signalling downstream. It sends a fixed key into the
     * same switch.
     */
    public void finish() {
        handle(820483);
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return handle(m, a);
    }
}
