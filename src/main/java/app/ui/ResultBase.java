/*
 * Abstract reactive base that is both an observable and an observer. It adds a conversion to a
 * replaying form, plus abstract queries for completion, disposal, value and error state that
 * subclasses answer.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public abstract class ResultBase<T> extends Observable4<T> implements ReactiveObserver<T> {

    @NonNull
    public final ResultBase<T> asReplay() {
        return (ResultBase) dispatchInternal(1175914);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 298:
                // An instance that already replays is returned as is, so repeated asReplay calls
                // never stack wrappers.
                if (this instanceof ReplayObserver) {
                    return this;
                }
                return new ReplayObserver<>(this);
            default:
                // Unmatched remainders go to the parent's dispatch as the reduced selector, not
                // the original code.
                return super.dispatch(selector, args);
        }
    }

    public abstract boolean isComplete();

    public abstract boolean isDisposed();

    public abstract boolean hasValue();

    @Nullable
    public abstract Throwable getError();

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
