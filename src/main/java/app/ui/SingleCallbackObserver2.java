package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the upstream SubscriptionHandle and forwards the first terminal signal to a downstream
 * SingleCallback, cancelling the companion subscription.
 *
 * @param <T> the value type
 */
public final class SingleCallbackObserver2<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, SubscriptionHandle {

    /**
     * Needed because AtomicReference is Serializable.
     */
    public static final long serialVersionUID = -622603812305745221L;
    public final SingleCallback<? super T> downstream;

    /**
     * Companion subscription. The dispose, value and signalError-style cases cancel it, but case 1
     * leaves it running.
     */
    public final CancelToken guard;

    public SingleCallbackObserver2(SingleCallback<? super T> downstream) {
        this.downstream = downstream;
        this.guard = new CancelToken(this);
    }

    /**
     * The atomic reference holds the upstream handle, or DISPOSED once a terminal signal or
     * disposal has won. Codes matching no case return null.
     */
    private Object dispatchCase(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                {
                    Throwable e = (Throwable) args[0];
                
                    boolean b = true;
                    // The plain read skips the atomic swap when already disposed. getAndSet then
                    // lets exactly one caller claim the terminal signal.
                    SubscriptionHandle a = get();
                    DisposableHelper d = DisposableHelper.DISPOSED;
                    if (a != d) {
                        a = getAndSet(d);
                        if (a != d) {
                            b = false;
                        }
                    }
                    // Already disposed, or another caller won the swap. Downstream has had its one
                    // terminal signal, so the error goes to the global handler instead.
                    if (b) {
                        PenDispatcher.reportThrowable(e);
                    } else {
                        // Null when no upstream handle was ever set.
                        if (a != null) {
                            a.dispose();
                        }
                        downstream.onError(e);
                    }
                }
                break;
            case 1705:
                {
                    DisposableHelper.dispose(this);
                    SubscriptionHelper2.cancel(guard);
                }
                break;
            case 5967:
                result = DisposableHelper.isDisposed(get());
                break;
            case 7017:
                {
                    Throwable e = (Throwable) args[0];
                
                    // The companion is cancelled before the swap, even when the error ends up only
                    // reported globally. The upstream handle taken by the swap is not disposed
                    // here.
                    SubscriptionHelper2.cancel(guard);
                
                    boolean b = true;
                    SubscriptionHandle a = get();
                    DisposableHelper d = DisposableHelper.DISPOSED;
                    if (a != d) {
                        a = getAndSet(d);
                        if (a != d) {
                            b = false;
                        }
                    }
                    if (b) {
                        PenDispatcher.reportThrowable(e);
                    } else {
                        downstream.onError(e);
                    }
                }
                break;
            case 7372:
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                break;
            case 7383:
                {
                    T value = (T) args[0];
                
                    SubscriptionHelper2.cancel(guard);
                
                    SubscriptionHandle a = get();
                    DisposableHelper d = DisposableHelper.DISPOSED;
                
                    // A value arriving after disposal or after another terminal signal is dropped
                    // without being reported.
                    if (a != d) {
                        a = getAndSet(d);
                        if (a != d) {
                            downstream.onSuccess(value);
                        }
                    }
                }
                break;
        }
        return result;
	}

    @Override
    public void dispose() {
        dispatchCase(442561);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchCase(373347);
    }

    @Override
    public void onError(Throwable e) {
        dispatchCase(766269, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchCase(938068, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchCase(423747, value);
    }

    public void signalError(Throwable e) {
        dispatchCase(820483, e);
    }

	@Override
	public Object dispatch(int choice, Object... args) {
        return dispatchCase(choice, args);
    }
}
