/*
 * Declares a conversion from F to a possibly null T, plus a selector-based dispatch entry.
 */
package app.ui;

import javax.annotation.Nullable;

public interface ResponseConverter<F, T> {
    @Nullable
    T convert(F value);

    Object dispatch(int selector, Object... args);
}
