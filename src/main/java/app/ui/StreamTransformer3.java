/*
 * Turns an upstream ActionConfig into a ReactiveSource; implementations also expose a dispatch
 * entry point.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface StreamTransformer3<Upstream, Downstream> {
    Object dispatch(int op, Object... args);

    @NonNull
    ReactiveSource<Downstream> apply(@NonNull ActionConfig<Upstream> upstream);
}
