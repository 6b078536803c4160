package app.ui;

import java.io.File;
import java.time.Instant;

/**
 * File helpers of the bundled file-utility copy.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Last modification time of the file in milliseconds, 0 when it does not exist. */
    public static long lastModified(File file) {
        return file.lastModified();
    }

    /** Last modification time of the file as an instant. */
    public static Instant toInstant(File file) {
        return Instant.ofEpochMilli(lastModified(file));
    }

    /** Whether the file exists and was modified after the cutoff. */
    public static boolean isFileNewer(File file, Instant cutoff) {
        return file.exists() && toInstant(file).isAfter(cutoff);
    }
}
