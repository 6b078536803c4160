/*
 * Lets an implementor be handed out as a standard IntSupplier through UncheckedIntSupplier.
 */
package app.ui;

import java.util.function.IntSupplier;

public interface IntSupplierSource {
    int getAsInt();

    Object dispatch(int i, Object... objArr);

    default IntSupplier asIntSupplier() {
        return new UncheckedIntSupplier(this);
    }
}
