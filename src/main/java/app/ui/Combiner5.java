package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface that combines five values of different types.
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <T3> the third value type
 * @param <T4> the fourth value type
 * @param <T5> the fifth value type
 * @param <R> the result type
 */
public interface Combiner5<T1, T2, T3, T4, T5, R> {
    /**
     * Calculates a value from the given five values.
     * @param v1 the first value
     * @param v2 the second value
     * @param v3 the third value
     * @param v4 the fourth value
     * @param v5 the fifth value
     * @return the result value
     */
    @NonNull
    R apply(@NonNull T1 v1, @NonNull T2 v2, @NonNull T3 v3, @NonNull T4 v4, @NonNull T5 v5);

    Object dispatch(int __dexguard_opcode, Object... __dexguard_args);
}
