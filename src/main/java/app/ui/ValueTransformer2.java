/*
 * Converts a downstream ValueObserver into one accepting Upstream values, alongside an opcode
 * dispatch method.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ValueTransformer2<Downstream, Upstream> {
    @NonNull
    ValueObserver<? super Upstream> apply(@NonNull ValueObserver<? super Downstream> valueObserver);

    Object dispatch(int i, Object... objArr);
}
