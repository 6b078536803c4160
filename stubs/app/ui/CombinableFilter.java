// stand-in for the bundled file-utility library's file filter that works on files, names and paths and combines with others
package app.ui;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public interface CombinableFilter extends FileFilter, FilenameFilter {
    String[] EMPTY_ARRAY = {};

    @Override
    boolean accept(File file);

    @Override
    boolean accept(File dir, String name);

    default FileVisitResult accept(Path path, BasicFileAttributes attributes) {
        return path != null && accept(path.toFile()) ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
    }

    default CombinableFilter and(CombinableFilter other) {
        CombinableFilter first = this;
        return new FileFilterBase() {
            @Override
            public boolean accept(File file) {
                return first.accept(file) && other.accept(file);
            }

            @Override
            public boolean accept(File dir, String name) {
                return first.accept(dir, name) && other.accept(dir, name);
            }
        };
    }

    default CombinableFilter or(CombinableFilter other) {
        CombinableFilter first = this;
        return new FileFilterBase() {
            @Override
            public boolean accept(File file) {
                return first.accept(file) || other.accept(file);
            }

            @Override
            public boolean accept(File dir, String name) {
                return first.accept(dir, name) || other.accept(dir, name);
            }
        };
    }

    default CombinableFilter negate() {
        return new NotFilter(this);
    }
}
