/*
 * Holds two files and, on get, returns whatever FileUtils.mergeFiles produces from them, chosen
 * through the code-based switch in runCase.
 */
package app.ui;

import java.io.File;

public final class FilePairSupplier implements Dispatchable11 {

    public final File secondFile;

    public final File hashFile;

    public FilePairSupplier(File directory, File file) {
        // The directory argument is stored in secondFile and file in hashFile, and mergeFiles
        // receives them in that order.
        this.secondFile = directory;
        this.hashFile = file;
    }

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return FileUtils.mergeFiles(this.secondFile, this.hashFile);
            default:
                // Remainders with no matching case give null, so get returns null for them.
                return null;
        }
    }

    @Override // app.ui.Dispatchable11
    public final Object get() {
        return (Object) runCase(357377);
    }

    @Override // app.ui.Dispatchable11
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
