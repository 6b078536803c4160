/*
 * A three-argument function that calls Files.createSymbolicLink, casting its arguments to the link
 * path, the target path and a FileAttribute array. An IOException from that call propagates out of
 * apply, and a selector that reaches no case returns null without creating anything.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class SymlinkCreator implements TriFunction {

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return dispatch(86432, obj, obj2, obj3);
    }

    @Override
    public Object dispatch(int a, Object... p) throws IOException {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 710:
                Object obj = p[0];
                Object obj2 = p[1];
                Object obj3 = p[2];
                return Files.createSymbolicLink((Path) obj, (Path) obj2, (FileAttribute[]) obj3);
        }
        return null;
    }
}
