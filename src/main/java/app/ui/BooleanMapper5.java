/*
 * Kotlin one-argument function that casts its argument to Boolean and returns
 * FocusRequesterContent.apply of it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper5 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return FocusRequesterContent.apply((Boolean) value);
    }
}
