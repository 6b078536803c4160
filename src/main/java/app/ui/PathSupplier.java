/*
 * Supplier that, on each get, passes its FileSizeFilter and Path to the static
 * FileSizeFilter.filterPath and returns the outcome.
 */
package app.ui;

import java.nio.file.Path;

public final class PathSupplier implements Dispatchable11 {
    public final FileSizeFilter locator;
    public final Path path;

    public PathSupplier(FileSizeFilter filterThreadFactory, Path path2) {
        this.locator = filterThreadFactory;
        this.path = path2;
    }

    @Override
    public final Object get() {
        // No result is cached between calls, so every get repeats the work.
        return FileSizeFilter.filterPath(this.locator, this.path);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }
}
