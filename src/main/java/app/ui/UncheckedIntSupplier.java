package app.ui;

import java.io.IOException;
import java.util.function.IntSupplier;

/**
 * Adapts an {@link IntSupplierSource} to {@link IntSupplier}, rethrowing {@link IOException} unchecked.
 */
public final class UncheckedIntSupplier implements IntSupplier {
    public final IntSupplierSource supplier;

    public UncheckedIntSupplier(IntSupplierSource supplier) {
        this.supplier = supplier;
    }

    @Override
    public final int getAsInt() {
        try {
            return this.supplier.getAsInt();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            // Only IOException (which the source throws undeclared) is wrapped. Unchecked
            // exceptions from the source pass through unchanged.
            throw Unchecked.rethrow(e);
        }
    }
}
