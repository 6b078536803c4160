package app.ui;

import java.io.IOException;
import java.util.Objects;

/**
 * Function of three arguments that may throw {@link IOException}.
 */
public interface TriFunction<T, U, V, R> {

    R apply(T arg1, U arg2, V arg3) throws IOException;

    /** Returns a function that applies this one and then {@code after} to its result. */
    default <W> TriFunction<T, U, V, W> andThen(FlowStage<? super R, ? extends W> after) {
        Objects.requireNonNull(after);
        return new ComposedTriFunction(this, after);
    }

    Object dispatch(int some, Object... args) throws IOException;

}
