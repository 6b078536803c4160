/*
 * Combines each item from a main source with the latest value of another source and reads that
 * latest value from the AtomicReference this class extends. Each item goes to the combiner
 * together with the latest value, and a non-null result goes downstream. Items that arrive while
 * no latest value is set are dropped. The main and other subscription handles are tracked
 * separately: disposal clears both, while completion and error from the main source clear only the
 * other handle before being forwarded.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference lets the latest value be read with get, with no separate field; null
 * in it means the other source has not supplied a value yet.
 */
public final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements ReactiveObserver<T>, SubscriptionHandle {
    public static final long serialVersionUID = -312246233408980075L;
    public final ValueCombiner2<? super T, ? super U, ? extends R> combiner;
    public final ReactiveObserver<? super R> downstream;
    /**
     * Subscription handle for the other source; disposed on every terminal path so that source
     * stops feeding values.
     */
    public final AtomicReference<SubscriptionHandle> other = new AtomicReference<>();
    /**
     * Subscription handle for the main source; the disposed check looks at this handle alone.
     */
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

    public WithLatestFromObserver(ReactiveObserver<? super R> downstream, ValueCombiner2<? super T, ? super U, ? extends R> combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            // Disposes both handles, the main source first.
            case 1705:
                DisposableHelper.dispose(this.upstream);
                DisposableHelper.dispose(this.other);
                return null;
            case 5967:
                return DisposableHelper.isDisposed(this.upstream.get());
            // Completion and error dispose only the other handle and leave the main handle as it
            // is.
            case 6890:
                DisposableHelper.dispose(this.other);
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable error = (Throwable) objArr[0];
                DisposableHelper.dispose(this.other);
                this.downstream.onError(error);
                return null;
            case 7167:
                Object obj = objArr[0];
                U latest = get();
                // Values arriving before the other source has emitted are dropped.
                if (latest != null) {
                    Object combined;
                    try {
                        // Example: main item 3 with latest value 10 calls the combiner with (3,
                        // 10). If the combiner throws, both sources are disposed and the error
                        // goes downstream as onError instead of onNext.
                        combined = this.combiner.apply((T) obj, latest);
                    } catch (Throwable th) {
                        UnexpectedExceptions.wrapAsRuntime(th);
                        dispose();
                        this.downstream.onError(th);
                        return null;
                    }
                    String message = TextCodec.decode("", (short) (SeedSource.nextSeed() ^ 0xffff81e1));
                    Object requireNonNull;
                    try {
                        // A null combiner result fails this check and is handled like a combiner
                        // failure.
                        requireNonNull = ConstantHolder3.requireNonNull(combined, message);
                    } catch (Throwable th) {
                        UnexpectedExceptions.wrapAsRuntime(th);
                        dispose();
                        this.downstream.onError(th);
                        return null;
                    }
                    this.downstream.onNext((R) requireNonNull);
                }
                return null;
            case 7372:
                SubscriptionHandle subscription = (SubscriptionHandle) objArr[0];
                // setOnce stores the main handle only if none is set yet, which keeps a single
                // upstream subscription.
                DisposableHelper.setOnce(this.upstream, subscription);
                return null;
            default:
                // Other reduced opcodes do nothing and return null.
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void dispose() {
        dispatchInternal(1201813);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchInternal(1181583)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchInternal(153842);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(656055, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(692943, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatchInternal(362506, s);
    }
}
