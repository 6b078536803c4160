/*
 * Maps a DeviceRecord to the value at index 3 of its header's values. Any other input type fails
 * the cast.
 */
package app.ui;

import java.util.function.Function;

public final class ValueMapper5 implements Function {
    @Override
    public final Object apply(final Object p1) {
        return ((DeviceRecord) p1).getHeader().values.getValueAt(3);
    }
}
