/*
 * Adapts Files.getAttribute to a three-argument function that takes a path, an attribute name and
 * link options, in that order.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class FileAttributeReader implements TriFunction {
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) throws IOException {
        return this.dispatch(392582, o, o2, o3);
    }

    private Object dispatch(final int n, final Object... array) throws IOException {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 710: {
                final Object path = array[0];
                final Object attribute = array[1];
                final Object options = array[2];
                // The arguments are cast in order, so wrong types throw ClassCastException; an
                // IOException from the file system propagates out of apply and call.
                return Files.getAttribute((Path)path, (String)attribute, (LinkOption[])options);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object call(final int n, final Object... array) throws IOException {
        return this.dispatch(n, array);
    }
}
