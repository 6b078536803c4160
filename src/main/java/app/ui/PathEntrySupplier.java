/*
 * Defers one file-tree visit. It captures the visitor, a path and that path's attributes, and only
 * when get is called does it pass them to FileTreeVisitor.visitEntry and return the result. A
 * selector passed to dispatch whose remainder matches no case returns null instead.
 */
package app.ui;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public final class PathEntrySupplier
implements Dispatchable11 {
    public final FileTreeVisitor creator;
    public final Path path;
    public final BasicFileAttributes attributes;

    public PathEntrySupplier(FileTreeVisitor fileTreeVisitor, Path path, BasicFileAttributes basicFileAttributes) {
        this.creator = fileTreeVisitor;
        this.path = path;
        this.attributes = basicFileAttributes;
    }

    private Object quickDispatch(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2243: {
                return FileTreeVisitor.visitEntry(this.creator, this.path, this.attributes);
            }
        }
        return null;
    }

    @Override
    public final Object get() {
        return this.quickDispatch(124703, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.quickDispatch(n, objectArray);
    }
}
