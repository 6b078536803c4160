/*
 * Generic contract that turns an object, a length and an initial value into a nullable int array.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Transformer7<T> {
    @Nullable
    int[] transform(@NonNull T object, int length, int initial);

    Object dispatch(int key, Object... args);
}
