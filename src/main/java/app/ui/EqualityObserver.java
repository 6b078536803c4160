package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compares the results of two sources and reports to a SingleCallback whether they are equal. The
 * AtomicInteger starts at 2, one count for each ResultObserver4 (first and second). Case 1 of
 * dispatchImpl decrements it, so only the call that brings it to zero reads both values and
 * signals downstream. Disposing acts on both observers, while the disposed check looks only at the
 * first.
 */
public final class EqualityObserver<T> extends AtomicInteger implements SubscriptionHandle {
    public final SingleCallback<? super Boolean> downstream;
    public final PairPredicate<? super T, ? super T> comparer;
    public final ResultObserver4<T> first;
    public final ResultObserver4<T> second;

    public EqualityObserver(SingleCallback<? super Boolean> downstream, PairPredicate<? super T, ? super T> comparer) {
        // The count of 2 means both observers must report before the comparison runs.
        super(2);
        this.downstream = downstream;
        this.comparer = comparer;
        this.first = new ResultObserver4<>(this);
        this.second = new ResultObserver4<>(this);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                if (decrementAndGet() == 0) {
                    Object firstValue = this.first.value;
                    Object secondValue = this.second.value;
                    // If either value is null, the result is true only when both are null, and the
                    // comparer is not called.
                    if (firstValue == null || secondValue == null) {
                        this.downstream.onSuccess(Boolean.valueOf(firstValue == null && secondValue == null));
                    } else {
                        boolean equal;
                        try {
                            equal = this.comparer.test((T) firstValue, (T) secondValue);
                        } catch (Throwable error) {
                            UnexpectedExceptions.handle(error);
                            this.downstream.onError(error);
                            return null;
                        }
                        this.downstream.onSuccess(Boolean.valueOf(equal));
                    }
                }
                return null;
            case 1705:
                DisposableHelper.dispose(this.first);
                DisposableHelper.dispose(this.second);
                return null;
            case 5967:
                // Only the first observer's disposable state is checked.
                return Boolean.valueOf(DisposableHelper.isDisposed(this.first.get()));
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatchImpl(748711, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchImpl(667251, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    public void drain() {
        dispatchImpl(293905, new Object[0]);
    }
}
