package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Turns an upstream {@link Observable4} into a {@link Publisher}.
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface StreamTransformer<Upstream, Downstream> {
    @NonNull
    Publisher<Downstream> apply(@NonNull Observable4<Upstream> upstream);

    Object dispatchEntry(int i, Object... objArr);
}
