/*
 * Holds a File fixed at construction and, in its one switch branch, returns FileUtils.read of it;
 * codes that match no case return null.
 */
package app.ui;

import java.io.File;

public final class FileSupplier4 implements Dispatchable11 {
    public final File file;

    public FileSupplier4(File file) {
        // No null check is made, so a null file reaches FileUtils.read unchanged.
        this.file = file;
    }

    @Override
    public final Object get() {
        return handle(1104383);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243:
                return FileUtils.read(file);
            default:
                return null;
        }
    }
}
