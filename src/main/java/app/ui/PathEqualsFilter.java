/*
 * Matches only the one path given at construction, for both NIO file visits and java.io.File
 * checks.
 */
package app.ui;

import java.io.File;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

public class PathEqualsFilter extends FileFilterBase {

    public final Path path;

    public PathEqualsFilter(Path path) {
        this.path = path;
    }

    @Override
    public FileVisitResult accept(Path path, BasicFileAttributes attrs) {
        // Path.equals compares the paths as given, so a relative and an absolute form of the same
        // file do not match.
        return toFileVisitResult(Objects.equals(this.path, path));
    }

    @Override
    public boolean accept(File path) {
        return Objects.equals(this.path, path.toPath());
    }

}
