/*
 * Wraps a downstream callback into one for the upstream source, with a code-keyed dispatch entry.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface OperatorTransform<Downstream, Upstream> {
    @NonNull
    SingleCallback<? super Upstream> apply(@NonNull SingleCallback<? super Downstream> observer);

    Object dispatch(int code, Object... args);
}
