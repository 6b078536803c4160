/*
 * Reads file attributes through java.nio Files.readAttributes, reached by apply or dispatchOp.
 * Both go through a private switch on the operation code reduced modulo a runtime key. Only a
 * reduced code of 710 performs the read; any other code yields null.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class AttributesReader implements TriFunction {

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) throws IOException {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 710:
                {
                    Object path = args[0];
                    Object type = args[1];
                    Object options = args[2];
                    // The arguments are cast unchecked: path must be a Path, type a Class and
                    // options a LinkOption array, or a ClassCastException is thrown. An
                    // IOException from the read propagates to the caller.
                    return Files.readAttributes((Path) path, (Class) type, (LinkOption[]) options);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object path, Object type, Object options) throws IOException {
        return dispatch(796700, path, type, options);
    }

    @Override
    public Object dispatchOp(int op, Object... args) throws IOException {
        return dispatch(op, args);
    }
}
