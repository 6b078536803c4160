/*
 * Passes the first item downstream, then drops items until a timer scheduled on worker fires. The
 * class is itself an AtomicReference that holds the pending timer handle, and it is also the
 * Runnable that the timer runs. Each callback forwards to dispatchImpl with an opcode. The
 * branches share emitting, done, the upstream handle and worker: the item branch sets emitting and
 * schedules the timer, and the run branch clears emitting. With a 100 ms timeout, items at 0 and
 * 50 ms yield only the first; after the timer fires at 100 ms, an item at 120 ms passes.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObserver<T> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<T>, SubscriptionHandle, Runnable {
    /**
     * Set once by the subscribe branch after DisposableHelper.validate accepts the handle; the
     * dispose branch uses it, so dispose must not come before onSubscribe.
     */
    public SubscriptionHandle upstreamDisposable;
    /**
     * Set by the first terminal event; later items are ignored and later errors go to
     * PenDispatcher.reportThrowable.
     */
    public boolean done;
    /**
     * Volatile because the timer thread clears it while the item branch reads it.
     */
    public volatile boolean emitting;
    public final ReactiveObserver<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final SchedulerWorker worker;

    public ThrottleFirstObserver(ReactiveObserver<? super T> downstream, long timeout, TimeUnit unit, SchedulerWorker worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchImpl(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Cancels upstream and the worker; a scheduled timer handle held in the reference
                // is not disposed here.
                this.upstreamDisposable.dispose();
                this.worker.dispose();
                return null;
            case 5967:
                // Disposal is judged by the worker alone, which every terminal branch and dispose
                // shut down.
                bool = Boolean.valueOf(this.worker.isDisposed());
                break;
            case 6890:
                // A second completion is ignored; the first also stops the worker so no timer
                // fires afterwards.
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                    this.worker.dispose();
                    return null;
                }
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                // An error after termination is not sent downstream, to keep a single terminal
                // event, but is still reported globally.
                if (this.done) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                this.done = true;
                this.downstream.onError(th);
                this.worker.dispose();
                return null;
            case 7167:
                Object obj = objArr[0];
                // Items arriving while a window is open, or after termination, are dropped rather
                // than queued.
                if (!this.emitting && !this.done) {
                    this.emitting = true;
                    this.downstream.onNext((T) obj);
                    // Any earlier timer is cancelled before the new one replaces it, so only one
                    // window timer is live at a time.
                    SubscriptionHandle current = get();
                    if (current != null) {
                        current.dispose();
                    }
                    // Schedules this object's run after timeout in unit; DisposableHelper.replace
                    // stores the new handle in this reference.
                    DisposableHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
                }
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // A duplicate or null subscription is refused by DisposableHelper.validate, and
                // downstream is then not notified again.
                if (DisposableHelper.validate(this.upstreamDisposable, subscriptionHandle)) {
                    this.upstreamDisposable = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 8465:
                // Timer expiry: reopens the window so the next item can pass.
                this.emitting = false;
                return null;
            default:
                return null;
        }
        return bool;
    }

    @Override
    public void dispose() {
        dispatchImpl(467053, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override
    public boolean isDisposed() {
        Object[] objArr = new Object[0];
        return ((Boolean) dispatchImpl(814203, objArr)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchImpl(741650, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchImpl(166215, th);
    }

    @Override
    public void onNext(T value) {
        dispatchImpl(129627, value);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchImpl(191062, d);
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchImpl(633011, new Object[0]);
    }
}
