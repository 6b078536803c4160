package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Filters files that are regular files.
 *
 * @see Files#isRegularFile(Path, java.nio.file.LinkOption...)
 */
public class RegularFileFilter extends FileFilterBase
        implements Serializable {

    public static final long serialVersionUID = 5345244090827540862L;

    public static final CombinableFilter INSTANCE = new RegularFileFilter();

    /** @deprecated Use {@link #INSTANCE}. */
    @Deprecated
    public static final CombinableFilter LEGACY_INSTANCE = RegularFileFilter.INSTANCE;

    /**
     * {@inheritDoc}
     * This filter accepts the path if it is a regular file.
     */
    @Override
    public FileVisitResult accept(final Path file,
                                  final BasicFileAttributes attrs) {
        return toFileVisitResult(Files.isRegularFile(file));
    }

    /**
     * {@inheritDoc}
     * This filter returns {@code true} if the file is a regular file.
     */
    @Override
    public boolean accept(final File file) {
        return file.isFile();
    }

}
