/*
 * A callback source that gives each subscriber a SingleEmitter to push its single result or error
 * into.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ResultSource<T> {
    Object dispatch(int methodId, Object... args);

    void subscribe(@NonNull SingleEmitter<T> emitter);
}
