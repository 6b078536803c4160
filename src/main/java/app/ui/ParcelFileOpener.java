/*
 * Opens files as read-only ParcelFileDescriptor objects and closes them again, acting as a
 * DataLoader whose type is ParcelFileDescriptor. load, close and dispatch all pass through
 * openOrClose, which reduces the key modulo a value from RandomSource.nextInt3(). The reduced
 * value picks opening, closing, or returning null.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class ParcelFileOpener
implements DataLoader {
    @Override
    public Class<ParcelFileDescriptor> getType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object load(File file) throws FileNotFoundException {
        return this.openOrClose(1002624, file);
    }

    @Override
    public void close(Object object) throws FileNotFoundException {
        this.openOrClose(880437, object);
    }

    @Override
    public Object dispatch(int n, Object ... args) throws FileNotFoundException {
        return this.openOrClose(n, args);
    }

    private Object openOrClose(int n, Object ... args) throws FileNotFoundException {
        try {
            ParcelFileDescriptor descriptor = null;
            switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 10698:
                    // If the file cannot be opened, open throws FileNotFoundException, and the
                    // catch below rethrows it unchanged.
                    descriptor = ParcelFileDescriptor.open((File) args[0], ParcelFileDescriptor.MODE_READ_ONLY);
                    break;
                case 10971:
                    ((ParcelFileDescriptor) args[0]).close();
                    // Closing leaves descriptor null, so the close case returns null just as an
                    // unmatched key does.
                    break;
                default:
                    return null;
            }
            return descriptor;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through sneakyThrow as itself. The throw here
            // only ends the path, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, including an undeclared checked one from close(), unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
