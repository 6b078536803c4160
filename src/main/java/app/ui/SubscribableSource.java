/*
 * Declares a subscribe step that receives a DisposableEmitter, plus code-based dispatch; both may
 * throw reflective lookup exceptions.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface SubscribableSource<T> {
    void subscribe(@NonNull DisposableEmitter<T> disposableEmitter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    Object dispatch(int what, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
