/*
 * Bridges a completable emitter to a CompletableObserver, keeping the current upstream resource in
 * its own AtomicReference slot. Every public member hands a fixed call id to dispatchLocal, and
 * the switch there runs one terminal, resource or query body. The completion and error bodies swap
 * the slot to DisposableHelper.DISPOSED with getAndSet, so only the first terminal call of either
 * kind reaches downstream, and then they dispose whatever resource they displaced. Disposing,
 * setting a handle and setting a cancellable all work on that same slot through DisposableHelper.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver6 extends AtomicReference<SubscriptionHandle> implements Emitter2, SubscriptionHandle {

    public static final long serialVersionUID = -2467358622224974244L;

    /**
     * Receives at most one terminal signal, onComplete or onError, because both terminal bodies
     * guard delivery with the same DISPOSED swap.
     */
    public final CompletableObserver downstream;

    public AtomicDisposableObserver6(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        dispatchLocal(545714);
    }

    @Override
    public void onError(Throwable t) {
        dispatchLocal(619317, t);
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return (Boolean) dispatchLocal(452691, t);
    }

    @Override
    public void dispose() {
        dispatchLocal(50689);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchLocal(1218321);
    }

    @Override
    public String toString() {
        return (String) dispatchLocal(817820);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        // The remainder, not the raw id, picks the case, and an id whose remainder matches no case
        // falls through to return null.
        int i = index % (0xbe4e639f ^ DispatchKey.get());
        switch (i) {
            case 1705: {
                DisposableHelper.dispose(this);
                return null;
            }
            case 5967: {
                SubscriptionHandle current = this.get();
                // Reads the slot without changing it and lets DisposableHelper judge whether the
                // held value counts as disposed.
                return Boolean.valueOf(DisposableHelper.isDisposed(current));
            }
            case 6890: {
                SubscriptionHandle current = this.get();
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                // The plain get skips the atomic swap once the slot is already DISPOSED; getAndSet
                // then makes the swap exclusive, so when two threads race, only the one that sees
                // a non-DISPOSED previous value signals downstream.
                if (current != disposed && (current = this.getAndSet(disposed)) != disposed) {
                    try {
                        this.downstream.onComplete();
                    } finally {
                        if (current != null) {
                            current.dispose();
                        }
                    }
                }
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];
                // When tryOnError returns false because the observer had already terminated, the
                // error still goes to PenDispatcher.reportThrowable instead of being dropped.
                if (!this.tryOnError(t)) {
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
            case 9584: {
                // The string is formatted with the class's simple name and
                // AtomicReference.toString, which renders the value currently held in the slot.
                Object[] formatArgs = {AtomicDisposableObserver6.class.getSimpleName(), super.toString()};
                short offset = (short) (DecodeKey.get() ^ 0x3e1c);
                short shift = (short) (DecodeKey.get() ^ 0x25e1);
                // Builds the format string code by code before formatting.
                int[] codes = new int["".length()];
                CodeReader reader = new CodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextCode();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromIndex(offset + length + codec.toIndex(code) + shift);
                    length++;
                }
                return String.format(new String(codes, 0, length), formatArgs);
            }
            case 10994: {
                CancelableTask cancellable = (CancelableTask) args[0];
                // Wraps the cancellable task as a SubscriptionHandle so that it occupies the same
                // single resource slot as any other handle.
                this.setOnce(new CancellableDisposable(cancellable));
                return null;
            }
            case 11835: {
                Throwable t = (Throwable) args[0];
                boolean delivered = false;
                // A null error is replaced by a NullPointerException, so downstream never receives
                // a null Throwable.
                if (t == null) {
                    t = new NullPointerException(StringDecoder2.decode("", (short) (0x4D6D ^ DecodeKey.get())));
                }
                SubscriptionHandle current = this.get();
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                if (current != disposed) {
                    SubscriptionHandle previous = this.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            this.downstream.onError(t);
                        } finally {
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                        // Only the call that won the swap sets delivered to true; a losing caller
                        // gets false, and the error body above uses that to route the throwable
                        // elsewhere.
                        delivered = true;
                    }
                }
                return delivered;
            }
            case 12221: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) args[0];
                // Stores the handle through DisposableHelper.set in the same slot that the
                // terminal bodies swap out and dispose.
                DisposableHelper.set(this, subscriptionHandle);
                return null;
            }
        }
        return null;
    }

    @Override
    public void setCancellable(CancelableTask cancellable) {
        dispatchLocal(1039658, cancellable);
    }

    @Override
    public void setOnce(SubscriptionHandle subscriptionHandle) {
        dispatchLocal(526553, subscriptionHandle);
    }

    @Override
    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
