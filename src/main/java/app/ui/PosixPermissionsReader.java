/*
 * Reads a file's POSIX permission set as a two-argument function. apply passes a Path and a
 * LinkOption array through readPermissions, which calls Files.getPosixFilePermissions when the
 * code modulo a value mixed from RandomSource.nextInt3() is 709 and returns null otherwise. Any
 * throwable, checked ones such as IOException included, leaves through rethrow unwrapped.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class PosixPermissionsReader implements BiTransform {

    private Object readPermissions(int i, Object... objArr) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 709:
                    Path path = (Path) objArr[0];
                    LinkOption[] linkOptionArr = (LinkOption[]) objArr[1];
                    return Files.getPosixFilePermissions(path, linkOptionArr);
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return readPermissions(613009, obj, obj2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return readPermissions(i, objArr);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at run time, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
