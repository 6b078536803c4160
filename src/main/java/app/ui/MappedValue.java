/*
 * Wraps a single string as a success result: map passes it to onSuccess and never calls onError,
 * and invoke returns null for every tag.
 */
package app.ui;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class MappedValue implements ResultMapper9 {
    public final String value;

    public MappedValue(String value) {
        this.value = value;
    }

    @Override
    public <T> T map(Function<String, ? extends T> onSuccess, BiFunction<String, String, ? extends T> onError) {
        return onSuccess.apply(this.value);
    }

    @Override
    public Object invoke(int tag, Object... args) {
        return null;
    }
}
