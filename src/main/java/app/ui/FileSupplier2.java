/*
 * Supplies a fixed file's contents on demand: each get() call runs FileUtils.load on the file
 * again through dispatchGet. A seed-derived key that matches no case returns null.
 */
package app.ui;

import java.io.File;

public final class FileSupplier2 implements Dispatchable11 {
    public final File file;
    public FileSupplier2(File file) { this.file = file; }

    private Object dispatchGet(int seed, Object... args) {
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 2243: {
                return FileUtils.load(file);
            }
        }
        return null;
    }
    @Override
    public final Object get() { return dispatchGet(712511); }
    @Override
    public Object dispatch(int seed, Object... args) { return dispatchGet(seed, args); }
}
