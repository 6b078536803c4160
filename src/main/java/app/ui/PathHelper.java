package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.time.Instant;

/**
 * Path helpers of the bundled file-utility copy.
 */
public final class PathHelper {
    private PathHelper() {
    }

    /** Whether the path exists and was modified after the cutoff. */
    public static boolean isNewer(Path path, Instant cutoff, LinkOption... options) {
        if (!Files.exists(path, options)) {
            return false;
        }
        try {
            return Files.getLastModifiedTime(path, options).toInstant().isAfter(cutoff);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
