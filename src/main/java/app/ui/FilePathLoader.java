/*
 * Binds a FileAgeFilter and a Path so that a later get() runs FileAgeFilter.visitPath on that pair
 * through getImpl. get returns that call's result when the reduced selector matches case 2243, and
 * null otherwise.
 */
package app.ui;

import java.nio.file.Path;

public final class FilePathLoader implements Dispatchable11 {
    public final Path path;
    public final FileAgeFilter loader;

    public FilePathLoader(FileAgeFilter fileVisitor, Path path) {
        this.loader = fileVisitor;
        this.path = path;
    }

    @Override
    public final Object get() {
        return getImpl(259409);
    }

    private Object getImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return FileAgeFilter.visitPath(loader, path);
        }
        return null;
    }

    @Override
    public Object dispatch(int t, Object... j) {
        return getImpl(t, j);
    }
}
