/*
 * Wraps a single-value subscriber so that a cleanup task runs at most once. The AtomicInteger
 * value is the run-once guard, moving from 0 to 1 the first time cleanup fires. In dispatch's
 * cases, success and error are forwarded downstream before clearResources runs, and disposal
 * cancels the upstream handle before the same cleanup. Subscription hands downstream this wrapper,
 * so disposals from downstream come back through here.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceSingleObserver<T>
extends AtomicInteger
implements SingleCallback<T>, SubscriptionHandle {
    public static final long serialVersionUID = 4109457741734051389L;

    public final SingleCallback<? super T> downstream;
    public final Task2 task;
    /**
     * Null until onSubscribe accepts a handle through validate.
     */
    public SubscriptionHandle upstream;

    public OnceSingleObserver(SingleCallback<? super T> actual, Task2 onFinally) {
        this.downstream = actual;
        this.task = onFinally;
    }

    @Override
    public void dispose() {
        dispatch(111919, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatch(1120353, new Object[0]);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(399244, new Object[]{d});
    }

    @Override
    public void onSuccess(T value) {
        dispatch(93105, new Object[]{value});
    }

    @Override
    public void onError(Throwable e) {
        dispatch(1182633, new Object[]{e});
    }

    public Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 1:
                // runs the finally task only once
                if (this.compareAndSet(0, 1)) {
                    // An exception from the task goes to Complement4.throwIfFatal and then
                    // PenDispatcher.reportThrowable, rather than being thrown from here directly.
                    try {
                        this.task.run();
                    }
                    catch (Throwable ex) {
                        Complement4.throwIfFatal(ex);
                        PenDispatcher.reportThrowable(ex);
                    }
                }
                break;
            case 7372:
                Object arg0SubSub = args[0];
                SubscriptionHandle d = (SubscriptionHandle) arg0SubSub;
                // Only a handle that passes validate against the current upstream is kept.
                // Downstream receives this wrapper, not the raw handle.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
                break;
            case 7383:
                Object arg0Success = args[0];
                T value = (T)arg0Success;
                // Downstream sees the value before cleanup, so the task runs after the consumer
                // has handled it.
                this.downstream.onSuccess(value);
                this.clearResources();
                break;
            case 7017:
                Object arg0Err = args[0];
                Throwable e = (Throwable) arg0Err;
                // Same order as success: the error reaches downstream first, then the task runs.
                this.downstream.onError(e);
                this.clearResources();
                break;
            case 1705:
                // Cancels upstream before cleanup. upstream must already be set by onSubscribe, or
                // this throws NullPointerException.
                this.upstream.dispose();
                this.clearResources();
                break;
            case 5967:
                // Reports the upstream handle's state, not whether the cleanup task has run.
                returnValue = this.upstream.isDisposed();
                break;
            default:
                break;
        }
        return returnValue;
    }
    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public void clearResources() {
        dispatch(1163371, new Object[0]);
    }
}
