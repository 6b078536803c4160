package app.ui;

import java.io.File;

/**
 * A {@link ValueSupplier} that creates a file pair from two files on each {@link #get()}.
 */
public final class FilePairProvider implements ValueSupplier {
    public final File primaryFile;
    public final File secondaryFile;

    public FilePairProvider(File primaryFile, File secondaryFile) {
        this.primaryFile = primaryFile;
        this.secondaryFile = secondaryFile;
    }

    @Override
    public final Object get() {
        return FilePairHelper.createPair(primaryFile, secondaryFile);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }
}
