/*
 * Consumer of non-null values that also exposes a selector-based dispatch entry point.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface DispatchingConsumer<T> {
    void accept(@NonNull T t);

    Object dispatch(int i, Object... objArr);
}
