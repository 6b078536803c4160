/*
 * Adapts a Dispatchable11 to java.util.function.Supplier by calling its get. Any throwable,
 * checked IOException included, is rethrown unchanged through sneakyThrow, so callers of the
 * no-throws Supplier.get still see the original exception type.
 */
package app.ui;

import java.io.IOException;
import java.util.function.Supplier;

public final class UncheckedSupplier implements Supplier {
    public final Dispatchable11 source;

    public UncheckedSupplier(Dispatchable11 dispatchable11) {
        this.source = dispatchable11;
    }

    @Override
    public final Object get() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                return this.source.get();
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable th) {
            // Rethrows without wrapping, so the original exception type reaches the caller.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
