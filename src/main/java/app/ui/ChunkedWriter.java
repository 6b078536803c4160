/*
 * Forwards char-array writes to a wrapped Writer in slices of at most chunkSize chars. write boxes
 * its arguments into dispatch, which picks its branch from the remainder of the operation code
 * against a divisor mixed with RandomSource.nextInt3().
 */
package app.ui;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

public class ChunkedWriter extends FilterWriter {
    public static final int DEFAULT_CHUNK_SIZE = 8192;

    public final int chunkSize;

    public ChunkedWriter(Writer writer) {
        this(writer, DEFAULT_CHUNK_SIZE);
    }

    public ChunkedWriter(Writer out, int chunkSize) {
        super(out);
        // Zero or negative sizes are rejected, since the slicing loop needs a positive step to
        // make progress.
        if (chunkSize <= 0) {
            throw new IllegalArgumentException();
        }
        this.chunkSize = chunkSize;
    }

    @Override
    public void write(char cbuf[], int off, int len) throws IOException {
        dispatch(649041, cbuf, off, len);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) throws IOException {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 3:
            char[] cbuf = (char[]) args[0];
            int off = (Integer) args[1];
            int len = (Integer) args[2];
            while (len > 0) {
                // Example: len 20000 with chunkSize 8192 writes 8192, 8192, then 3616 chars,
                // advancing off each time; a len of zero or less writes nothing.
                int c = Math.min(len, this.chunkSize);
                this.out.write(cbuf, off, c);
                len -= c;
                off += c;
            }
            return null;
        default:
            return null;
        }
    }
}
