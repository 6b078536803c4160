/*
 * Functional mapping from a primitive int to a non-null value, plus dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface IntMapper<T> {
    @NonNull
    T apply(int t);

    public Object dispatch(int sourceId, Object... args);
}
