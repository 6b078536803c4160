/*
 * Watches a secondary source on behalf of one pending value. When that source first signals an
 * item or completes, it forwards the value downstream through the parent, but only if the parent's
 * index still equals the index captured at construction. Every public callback passes a fixed
 * opcode to one dispatcher, which reduces it by a runtime modulus before picking a case. The done
 * flag confines terminal handling to one run, and fired confines emission to once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebounceEmitter<T, U> extends AbstractDisposableObserver<U> {
    /**
     * Set by the first error, completion or item case; an error that arrives after this goes to
     * PenDispatcher.reportThrowable instead of the parent.
     */
    public boolean done;
    public final MapSubscriber2<T, U> parent;
    public final T value;
    /**
     * Sequence number this emitter was created with; comparing it with the parent's current index
     * at emission makes this value stale once the parent moves on.
     */
    public final long index;
    /**
     * Guards emission so the value reaches downstream at most once, even when several cases or
     * threads call emit.
     */
    public final AtomicBoolean fired = new AtomicBoolean();

    public DebounceEmitter(MapSubscriber2<T, U> parent, long index, T value) {
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int op = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (op) {
            case 1:
                // Emits only once, and only if this is still the latest index.
                if (this.fired.compareAndSet(false, true)) {
                    MapSubscriber2<T, U> p = this.parent;
                    long i2 = this.index;
                    T t = this.value;
                    // Example: an emitter created with index 4 whose parent has since moved to
                    // index 5 drops its value silently, and fired stays true.
                    if (i2 == p.index) {
                        p.downstream.onNext(t);
                        return null;
                    }
                    return null;
                }
                return null;
            case 7017:
                Throwable error = (Throwable) objArr[0];
                // A repeated error is kept away from the parent so the parent's error path runs
                // only once.
                if (this.done) {
                    PenDispatcher.reportThrowable(error);
                    return null;
                }
                this.done = true;
                this.parent.onError(error);
                return null;
            case 6890:
                if (!this.done) {
                    this.done = true;
                    emit();
                    return null;
                }
                return null;
            case 7167:
                Object obj = objArr[0];
                if (!this.done) {
                    this.done = true;
                    // The item case disposes this observer before emitting, so the secondary
                    // source sends nothing further after its first item.
                    dispose();
                    emit();
                    return null;
                }
                return null;
            default:
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(202953, t);
    }

    @Override
    public void onNext(U t) {
        dispatchInternal(594975, t);
    }

    @Override
    public void onComplete() {
        dispatchInternal(325286);
    }

    public void emit() {
        dispatchInternal(563317);
    }
}
