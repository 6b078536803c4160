/*
 * Maps a GridCell to its value field; any other input throws ClassCastException.
 */
package app.ui;

import java.util.function.Function;

public final class FieldExtractor3 implements Function {
    @Override
    public final Object apply(Object use) {
        return ((GridCell) use).value;
    }
}
