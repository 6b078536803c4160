/*
 * Two-argument function that casts both inputs to Path and returns a Boolean saying whether they
 * locate the same file.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class SameFileChecker implements BiTransform {
    @Override
    public final Object apply(Object path, Object otherPath) {
        try {
            boolean sameFile;
            sameFile = Files.isSameFile((Path) path, (Path) otherPath);
            return Boolean.valueOf(sameFile);
        } catch (Throwable thrown) {
            // Any failure from the check, including a checked IOException, reaches the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
