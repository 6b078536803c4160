/*
 * Function that casts its input to EntryKeyValue and wraps that entry's value in a new
 * RecordTable.
 */
package app.ui;

import java.util.function.Function;

public final class WrapperMapper implements Function {
    @Override
    public final Object apply(Object value) {
        EntryKeyValue it = (EntryKeyValue) value;
        return new RecordTable(it.value);
    }
}
