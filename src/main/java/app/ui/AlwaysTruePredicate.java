/*
 * Accepts every input: test casts the argument to String, so a non-String throws
 * ClassCastException, and otherwise returns true, null included.
 */
package app.ui;

import java.util.function.Predicate;

public final class AlwaysTruePredicate implements Predicate {

    @Override
    public final boolean test(Object o) {
        String string = (String) o;
        return true;
    }
}
