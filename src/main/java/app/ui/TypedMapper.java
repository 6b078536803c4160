/*
 * Abstract pairing of an input class, an output class and a ResourceDecoder between them, with
 * dispatch left to subclasses.
 */
package app.ui;

import androidx.annotation.NonNull;

public abstract class TypedMapper<T, R> {

    public abstract Object dispatch(int op, Object... a);

    public boolean accepts(@NonNull Class<?> inCls, @NonNull Class<?> outCls) {
        // The input check is covariant and the output check contravariant: inputType Object
        // accepts inCls String, and outputType String satisfies outCls Object.
        return (inputType.isAssignableFrom(inCls) && outCls.isAssignableFrom(outputType));
    }

    public TypedMapper(@NonNull Class<T> inputType, @NonNull Class<R> outputType, ResourceDecoder<T, R> converter) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.converter = converter;
    }

    public final Class<T> inputType;
    public final Class<R> outputType;
    public final ResourceDecoder<T, R> converter;
}
