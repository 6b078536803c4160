/*
 * Moves a file by passing a source path, a target path and a CopyOption array from the
 * three-argument apply to Files.move, returning the path that Files.move returns.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileMover implements TriFunction {
    private Object handle(int i, Object... objArr) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 710:
                // The third argument must be a CopyOption array, which may be empty; an
                // IOException from the move propagates to the caller.
                return Files.move((Path) objArr[0], (Path) objArr[1], (CopyOption[]) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return handle(110924, obj, obj2, obj3);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) throws IOException {
        return handle(i, objArr);
    }
}
