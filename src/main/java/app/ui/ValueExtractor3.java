/*
 * Function that casts its argument to GridCell and returns its row field.
 */
package app.ui;

import java.util.function.Function;

public final class ValueExtractor3 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((GridCell) obj).row;
    }
}
