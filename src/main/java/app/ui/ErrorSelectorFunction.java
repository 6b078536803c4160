/*
 * Ignores the integer index and returns the error cast to IOException; an error of any other type
 * throws ClassCastException.
 */
package app.ui;

import java.io.IOException;
import java.util.function.BiFunction;

public final class ErrorSelectorFunction implements BiFunction {
    @Override
    public final Object apply(Object index, Object error) {
        Integer num = (Integer) index;
        return (IOException) error;
    }
}
