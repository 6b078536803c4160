/*
 * Adapts Files.createDirectories to a two-argument function by casting the arguments to Path and
 * FileAttribute array. Any failure, including a checked IOException or a failed cast, is rethrown
 * unchanged.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class DirectoryCreator implements BiTransform {
    public DirectoryCreator() {
    }

    @Override
    public final Object apply(Object path, Object attributes) {
        try {
            return Files.createDirectories((Path) path, (FileAttribute[]) attributes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
