/*
 * Inner completable observer that reports to a parent observer. It keeps its own upstream
 * Disposable in the AtomicReference it extends. On completion or error it uses the parent's done
 * flag, so only the first terminal event reaches the parent's downstream. Each callback forwards
 * an id to a dispatcher that reduces it by the runtime key.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver2 extends AtomicReference<Disposable> implements CompletableObserver {

    public static final long serialVersionUID = 5176264485428790318L;

    public final AtomicDisposableObserver3 parent;

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchObserver(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 6890: {
                final AtomicDisposableObserver3 parent = this.parent;
                // compareAndSet lets only one terminal signal win across threads; a later
                // completion or error finds done already true.
                if (parent.done.compareAndSet(false, true)) {
                    // The parent is disposed before downstream is signalled, so its resources are
                    // released before the terminal event goes out.
                    DisposableHelper.dispose(parent);
                    parent.downstream.onComplete();
                }
                return null;
            }
            case 7017: {
                final Throwable e = (Throwable) arguments[0];
                final AtomicDisposableObserver3 parent = this.parent;
                if (parent.done.compareAndSet(false, true)) {
                    DisposableHelper.dispose(parent);
                    parent.downstream.onError(e);
                } else {
                    // An error that arrives after the parent is done cannot go downstream, so it
                    // goes to the global handler instead of being dropped.
                    PenDispatcher.reportThrowable(e);
                }
                return null;
            }
            case 7372: {
                final Disposable d = (Disposable) arguments[0];
                // This observer is itself the reference that holds d.
                DisposableHelper.setOnce(this, d);
                return null;
            }
        }
        return null;
    }

    public InnerObserver2(AtomicDisposableObserver3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // 7372 is passed as is; it reaches case 7372 whenever the divisor is larger than 7372.
        dispatchObserver(7372, d);
    }

    @Override
    public void onError(Throwable e) {
        dispatchObserver(1023435, e);
    }

    @Override
    public void onComplete() {
        dispatchObserver(1121276);
    }

    @Override
    public Object dispatch(int commandId, Object... arguments) {
        return dispatchObserver(commandId, arguments);
    }
}
