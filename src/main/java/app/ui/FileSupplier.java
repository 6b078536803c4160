/*
 * Each get call returns the result of FileLoader.load for one fixed file, reloading every time
 * with nothing cached. The get and dispatch methods share a private handler that picks its branch
 * by the remainder of a code against a DispatchKey-derived divisor.
 */
package app.ui;

import java.io.File;

public final class FileSupplier implements Dispatchable11 {
    public final File file;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x8C3:
                return FileLoader.load(file);
            default:
                return null;
        }
    }

    public FileSupplier(File file) {
        this.file = file;
    }

    @Override
    public final Object get() {
        return this.handle(0x11C92D);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }
}
