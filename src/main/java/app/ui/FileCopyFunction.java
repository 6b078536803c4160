/*
 * Adapts Files.copy to the three-argument function interface. The arguments are cast to an
 * InputStream, a target Path and a CopyOption array, and the number of bytes copied comes back
 * boxed as a Long.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileCopyFunction implements TriFunction {

    @Override
    public final Object apply(Object in, Object target, Object options) throws IOException {
        return Files.copy((InputStream) in, (Path) target, (CopyOption[]) options);
    }

    // The key is reduced modulo a runtime value before it is matched.
    @Override
    public Object dispatch(int key, Object... args) throws IOException {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 710:
                return apply(args[0], args[1], args[2]);
            default:
                return null;
        }
    }
}
