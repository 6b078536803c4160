/*
 * Adapts a PathVisitor2 to both NIO file-tree visiting and java.io file filtering, with
 * PathVisitor3.INSTANCE standing in for a null delegate. Each file path goes to the delegate's
 * visitFile, and the filters accept an entry when the result is CONTINUE. Directories reaching
 * visitEntryBody go to the delegate's postVisitDirectory instead. An IOException raised while
 * reading attributes is turned into a result by handle, where CONTINUE again means accept.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class FileTreeVisitor extends FileFilterBase {
    public final PathVisitor2 delegate;

    public FileTreeVisitor(PathVisitor2 delegate2) {
        this.delegate = delegate2 == null ? PathVisitor3.INSTANCE : delegate2;
    }

    public static FileVisitResult visitEntry(FileTreeVisitor visitor, Path path, BasicFileAttributes attributes) {
        return visitor.visitEntryBody(path, attributes);
    }

    private FileVisitResult visitEntryBody(Path entry, BasicFileAttributes attributes) {
        try {
            if (Files.isDirectory(entry)) {
                // A null exception tells postVisitDirectory that the directory was traversed
                // without error.
                return this.delegate.postVisitDirectory(entry, null);
            }
            return visitFile(entry, attributes);
        } catch (Throwable thrown) {
            // An IOException from the delegate leaves unchecked through sneakyThrow, because this
            // method does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
        return this.delegate.visitFile(file, attributes);
    }

    @Override
    public FileVisitResult accept(Path path, BasicFileAttributes attributes) {
        return get(new PathEntrySupplier(this, path, attributes));
    }

    @Override
    public boolean accept(File file) {
        try {
            Path path = file.toPath();
            // Attributes stay null for a file that does not exist, so the delegate's visitFile
            // must accept a null attributes argument.
            BasicFileAttributes attributes = null;
            if (file.exists()) {
                attributes = FileUtils2.readBasicFileAttributes(path);
            }
            if (visitFile(path, attributes) == FileVisitResult.CONTINUE) {
                return true;
            }
            return false;
        } catch (IOException ioe) {
            if (handle(ioe) == FileVisitResult.CONTINUE) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean accept(File file, String name) {
        try {
            Path entry = file.toPath().resolve(name);
            // Unlike accept(File), this method makes no existence check: reading the attributes of
            // a missing child throws IOException, which goes to handle.
            if (accept(entry, FileUtils2.readBasicFileAttributes(entry)) == FileVisitResult.CONTINUE) {
                return true;
            }
            return false;
        } catch (IOException ioe) {
            if (handle(ioe) == FileVisitResult.CONTINUE) {
                return true;
            }
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
