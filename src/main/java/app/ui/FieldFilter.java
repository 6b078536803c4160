/*
 * Accepts every input. Because of the cast, a non-null argument that is not a Field throws
 * ClassCastException.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.function.Predicate;

public final class FieldFilter implements Predicate {

    @Override
    public final boolean test(Object obj) {
        Field field = (Field) obj;
        return true;
    }
}
