/*
 * Exposes a LongProvider as a java.util.function.LongSupplier and turns any IOException the
 * provider raises into the exception built by Unchecked.wrap.
 */
package app.ui;

import java.io.IOException;
import java.util.function.LongSupplier;

public final class CheckedLongSupplier implements LongSupplier {
    public final LongProvider delegate;

    public CheckedLongSupplier(LongProvider delegate) {
        this.delegate = delegate;
    }

    @Override  // java.util.function.LongSupplier
    public final long getAsLong() {
        LongProvider provider = this.delegate;
        try {
            // the provider may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            return provider.getAsLong();
        }
        catch (IOException e) {
            // getAsLong declares no checked exceptions, so the wrapped IOException is rethrown as
            // the unchecked result of wrap.
            throw Unchecked.wrap(e);
        }
    }
}
