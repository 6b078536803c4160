/*
 * Turns an observer of the downstream type into one that accepts the upstream type, so an operator
 * can sit between two stages.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Transformer6<Downstream, Upstream> {
    @NonNull
    ResultObserver10<? super Upstream> apply(@NonNull ResultObserver10<? super Downstream> resultObserver10);

    Object dispatch(int i, Object... objArr);
}
