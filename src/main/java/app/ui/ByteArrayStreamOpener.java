/*
 * Opens an InputStream over length bytes of an array starting at offset; ByteArrayInputStream
 * reads the caller's array directly, so later writes to it show through.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteArrayStreamOpener implements StreamWrapper2 {
    @Override
    public final InputStream openStream(byte[] bytes, int offset, int length) {
        return new ByteArrayInputStream(bytes, offset, length);
    }
}
