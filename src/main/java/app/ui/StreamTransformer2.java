/*
 * Contract for turning an upstream ObservableSource6 into a downstream Source3, with an
 * opcode-based dispatch entry point alongside.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface StreamTransformer2<Upstream, Downstream> {
    Object dispatch(int a, Object... in);

    @NonNull
    Source3<Downstream> apply(@NonNull ObservableSource6<Upstream> observableSource6);
}
