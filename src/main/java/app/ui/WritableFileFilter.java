package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Accepts files that can be written to.
 */
public class WritableFileFilter extends FileFilterBase implements Serializable {

    public static final long SERIAL_VERSION = 5132005214688990379L;

    /**
     * Singleton instance of writable file filter.
     */
    public static final CombinableFilter WRITABLE = new WritableFileFilter();

    /**
     * Singleton instance of not writable file filter.
     */
    public static final CombinableFilter NOT_WRITABLE = WritableFileFilter.WRITABLE.negate();

    @Override
    public boolean accept(final File file) {
        return file.canWrite();
    }

    @Override
    public FileVisitResult accept(final Path file, final BasicFileAttributes attributes) {
        return toFileVisitResult(Files.isWritable(file));
    }
}
