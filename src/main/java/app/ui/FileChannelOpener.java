package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

/**
 * Opens a byte channel for a path with the given options and file attributes.
 */
public final class FileChannelOpener implements TriFunction {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return dispatchCore(710, obj, obj2, obj3);
    }

    // Selects the operation from the opcode modulo a runtime key.
    private Object dispatchCore(int i, Object... o) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 710:
                return Files.newByteChannel((Path) o[0], (Set) o[1], (FileAttribute[]) o[2]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... o) throws IOException {
        return dispatchCore(i, o);
    }
}
