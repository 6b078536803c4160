/*
 * Four-argument function that may throw IOException. andThen chains a FlowStage after it by
 * wrapping both in a ComposedQuadFunction.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;

public interface QuadFunction2<T, U, V, W, R> {

    R apply(T t, U u, V v, W w) throws IOException;
    default <X> QuadFunction2<T, U, V, W, X> andThen(FlowStage<? super R, ? extends X> after) {
        // Rejects a null stage at composition time, before any call.
        Objects.requireNonNull(after);
        return new ComposedQuadFunction(this, after);
    }

    Object dispatch(int i, Object... objArr) throws IOException;


}
