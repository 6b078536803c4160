/*
 * Accepts files by the platform's hidden flag, both for plain File checks and for NIO directory
 * walks. VISIBLE is its negation. The Path form hands the check to VisitCallback, which comes back
 * through checkHidden. Any exception that Files.isHidden throws, including a checked IOException,
 * propagates unchecked.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class HiddenFileFilter2 extends FileFilterBase implements Serializable {
    public static final CombinableFilter HIDDEN = new HiddenFileFilter2();
    /**
     * This must stay after HIDDEN, because static fields initialise in textual order and negate
     * would otherwise run on null.
     */
    public static final CombinableFilter VISIBLE = HIDDEN.negate();
    public static final long serialVersionUID = 8930842316112759062L;

    @Override // app.ui.FileFilterBase
    public boolean accept(File file) {
        return file.isHidden();
    }

    @Override // app.ui.FileFilterBase
    public FileVisitResult accept(Path path, BasicFileAttributes basicFileAttributes) {
        return get(new VisitCallback(this, path));
    }

    // Entry point for VisitCallback
    public static FileVisitResult checkHidden(HiddenFileFilter2 filter, Path path) {
        return filter.isHiddenPath(path);
    }

    private FileVisitResult isHiddenPath(Path path) {
        try {
            return toFileVisitResult(Files.isHidden(path));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception leaves without being wrapped or
        // declared. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
