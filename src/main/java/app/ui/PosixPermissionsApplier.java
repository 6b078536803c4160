/*
 * Two-argument transform that applies a set of POSIX permissions to a path through
 * Files.setPosixFilePermissions and returns that path.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class PosixPermissionsApplier implements BiTransform {
    @Override
    public final Object apply(Object object, Object object2) {
        return route(0xA19E9, object, object2);
    }

    private Object route(int i, Object... objArr) {
        try {
            switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
                default:
                    return null;
                case 0x02C5:
                    // Files.setPosixFilePermissions throws UnsupportedOperationException on file
                    // systems without POSIX attributes and IOException when the change fails.
                    return Files.setPosixFilePermissions((Path) objArr[0], (Set) objArr[1]);
            }
        } catch (Throwable e) {
            // The generic cast in rethrow lets a checked exception such as IOException leave apply
            // without wrapping and without a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
