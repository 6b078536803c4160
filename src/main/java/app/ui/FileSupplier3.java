/*
 * Supplier bound to one File: get routes through dispatchInternal, whose only case returns
 * FileUtils.readFile on the stored file. Each call reads the file again, so nothing is cached.
 */
package app.ui;

import java.io.File;

public final class FileSupplier3 implements Dispatchable11 {
    /**
     * Set once at construction and never replaced.
     */
    public final File file;

    public FileSupplier3(File file2) {
        this.file = file2;
    }

    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 2243: {
                return FileUtils.readFile(this.file);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return (Object) dispatchInternal(602297);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
