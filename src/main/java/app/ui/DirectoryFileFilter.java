/*
 * File filter that accepts only directories. It covers both the java.io File overload and the NIO
 * Path overload, and the Path form turns the Files.isDirectory result into a FileVisitResult
 * through toFileVisitResult. One shared instance, built in the static block, is exposed under two
 * names.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class DirectoryFileFilter extends FileFilterBase implements Serializable {
    public static final CombinableFilter INSTANCE;
    public static final CombinableFilter INSTANCE_ALIAS;
    public static final long serialVersionUID = -5148237843784525732L;

    static {
        DirectoryFileFilter directoryFileFilter = new DirectoryFileFilter();
        INSTANCE = directoryFileFilter;
        INSTANCE_ALIAS = directoryFileFilter;
    }

    @Override
    public FileVisitResult accept(Path path, BasicFileAttributes basicFileAttributes) {
        // Files.isDirectory follows symbolic links by default, so a link to a directory counts as
        // a directory.
        return toFileVisitResult(Files.isDirectory(path));
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
