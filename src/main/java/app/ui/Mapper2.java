package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Transform a value into another value.
 * @param <T> the input type
 * @param <R> the return type
 */
public interface Mapper2<T, R> {

    /**
     * Transform the input value into a result value.
     * @param t the input value
     * @return the transformed result value
     */
    R apply(@NonNull T t);
}
