package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Given the downstream observer, returns the observer used upstream. The result must not be null.
 */
public interface OperatorTransform<Downstream, Upstream> {
    @NonNull
    SingleObserver<? super Upstream> apply(@NonNull SingleObserver<? super Downstream> observer);

    Object dispatch(int code, Object... args);
}
