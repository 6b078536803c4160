/*
 * Adapts Files.getOwner to the two-argument BiTransform interface by casting its arguments to a
 * Path and a LinkOption array.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class OwnerLookup implements BiTransform {
    @Override public final Object apply(Object path, Object options) {
        try {
            return Files.getOwner((Path) path, (LinkOption[]) options);
        } catch (Throwable t) {
            // The throw keyword is only there for the compiler; rethrow never returns normally.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
