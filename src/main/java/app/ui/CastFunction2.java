/*
 * Casts the argument to CombinableFilter and returns it unchanged; a non-null argument of another
 * type throws ClassCastException, and null throws NullPointerException.
 */
package app.ui;

import java.util.Objects;
import java.util.function.Function;

public final class CastFunction2 implements Function {

    @Override
    public final Object apply(Object obj) {
        CombinableFilter combinableFilter = (CombinableFilter) obj;
        Objects.requireNonNull(combinableFilter);
        return (CombinableFilter) combinableFilter;
    }
}
