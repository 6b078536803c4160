/*
 * Predicate that accepts an Integer only when its value is not zero.
 */
package app.ui;

import java.util.function.Predicate;

public final class NonZeroPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((Integer) obj).intValue() != 0;
    }
}
