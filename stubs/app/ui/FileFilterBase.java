// stand-in for the bundled file-utility library's base file filter: a file is judged by its folder and name or the reverse, and a path's verdict is the visit result chosen for accept or reject
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public abstract class FileFilterBase implements CombinableFilter {
    private final FileVisitResult onAccept;
    private final FileVisitResult onReject;

    public FileFilterBase() {
        this(FileVisitResult.CONTINUE, FileVisitResult.TERMINATE);
    }

    public FileFilterBase(FileVisitResult onAccept, FileVisitResult onReject) {
        this.onAccept = onAccept;
        this.onReject = onReject;
    }

    @Override
    public boolean accept(File file) {
        return accept(file.getParentFile(), file.getName());
    }

    @Override
    public boolean accept(File dir, String name) {
        return accept(new File(dir, name));
    }

    public FileVisitResult toFileVisitResult(boolean accept) {
        return accept ? onAccept : onReject;
    }

    /** A file met in a walk gets this filter's verdict on its path. */
    public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
        return accept(file, attributes);
    }

    /** The visit result of a verdict with the default choices, CONTINUE or TERMINATE. */
    public FileVisitResult toDefaultFileVisitResult(boolean accept) {
        return accept ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
    }

    public FileVisitResult get(Dispatchable11<?> supplier) {
        try {
            return (FileVisitResult) supplier.get();
        } catch (Exception e) {
            if (e instanceof IOException) {
                return handle(e);
            }
            throw e;
        }
    }

    public FileVisitResult handle(Throwable t) {
        return FileVisitResult.TERMINATE;
    }

    public void appendAll(Object[] array, StringBuilder buffer) {
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                buffer.append(",");
            }
            buffer.append(array[i]);
        }
    }
}
