/*
 * Three-argument function that copies a file from a source Path to a target Path with a CopyOption
 * array, returning what Files.copy returns, the target path.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileCopier implements TriFunction {

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return dispatchInternal(98678, obj, obj2, obj3);
    }

    private Object dispatchInternal(int i, Object... objArr) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 710:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Object obj3 = objArr[2];
                // Arguments must come as Path, Path, CopyOption[] or a ClassCastException is
                // thrown, and an IOException from Files.copy, such as an existing target without
                // REPLACE_EXISTING, reaches the caller.
                return Files.copy((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException {
        return dispatchInternal(i, objArr);
    }
}
