package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * File filter that selects symbolic links.
 */
public class SymlinkFileFilter extends FileFilterBase implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while the fields stay unchanged.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Singleton instance of the symbolic link filter.
     */
    public static final SymlinkFileFilter INSTANCE = new SymlinkFileFilter();

    /**
     * Constructs a link file filter that accepts symbolic links.
     */
    public SymlinkFileFilter() {
    }

    /**
     * Constructs a link file filter with custom visit results.
     *
     * @param onAccept the visit result for an accepted entry.
     * @param onReject the visit result for a rejected entry.
     */
    public SymlinkFileFilter(final FileVisitResult onAccept, final FileVisitResult onReject) {
        // These become the results toFileVisitResult returns for a link and for a non-link.
        super(onAccept, onReject);
    }

    /**
     * Checks whether the file is a link.
     *
     * @param file the File to check
     * @return true if the file is a link, false otherwise
     */
    @Override
    public boolean accept(final File file) {
        // Converting to Path lets both accept overloads share one link test.
        return isSymbolicLink(file.toPath());
    }

    /**
     * Checks whether the file is a link.
     *
     * @param path       the file path to check.
     * @param attributes the file attributes.
     * @return the accept result if the file is a link, or the reject result otherwise.
     */
    @Override
    public FileVisitResult accept(final Path path, final BasicFileAttributes attributes) {
        // The given attributes are ignored, so the file system is queried again.
        return toFileVisitResult(isSymbolicLink(path));
    }

    /**
     * Checks whether the file is a link.
     *
     * @param path the file path to check.
     * @return true if the file is a link, else false.
     */
    public boolean isSymbolicLink(final Path path) {
        // Files.isSymbolicLink returns false for a missing or unreadable path instead of throwing.
        return Files.isSymbolicLink(path);
    }

}
