/*
 * Turns an upstream operator into a downstream one, with selector-based dispatch alongside.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ObservableTransform<Upstream, Downstream> {
    @NonNull
    BaseOperator<Downstream> apply(@NonNull BaseOperator<Upstream> upstream);

    Object dispatch(int caseValue, Object... args);
}
