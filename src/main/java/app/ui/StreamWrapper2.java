/*
 * Turns a slice of a byte array, given by offset and length, into an InputStream of type T.
 */
package app.ui;

import java.io.InputStream;

public interface StreamWrapper2<T extends InputStream> {
    T wrap(byte[] data, int offset, int length);

    public Object invokeDispatch(int opsel, Object... args);
}
