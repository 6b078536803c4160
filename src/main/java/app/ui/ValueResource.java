/*
 * Resource holding one value, passed through ComposeLayoutKt.wrapValue when built. It reports a
 * size of 1, does nothing on recycle, and gives the value's runtime class as its resource class.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ValueResource<T> implements Resource<T> {

    public final T value;

    public ValueResource(@NonNull T value) {
        this.value = (T) ComposeLayoutKt.wrapValue(value);
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }
}
