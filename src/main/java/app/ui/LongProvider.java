/*
 * A long-producing interface that can be adapted to the standard LongSupplier through a
 * CheckedLongSupplier wrapper.
 */
package app.ui;

import java.util.function.LongSupplier;

public interface LongProvider {
    long getAsLong();

    default LongSupplier asSupplier() {
        // Each call creates a new wrapper around this provider.
        return new CheckedLongSupplier(this);
    }
}
