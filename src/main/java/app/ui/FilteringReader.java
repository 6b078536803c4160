/*
 * Wraps a Reader and drops each character for which filter returns true, in both single-character
 * and bulk reads. filter defers to the IntPredicate given at construction, or to DEFAULT_PREDICATE
 * when none or null is given. Every public method routes through dispatch. Its cases test one
 * character, skip removed characters one at a time, or read a block and compact the kept
 * characters in place.
 */
package app.ui;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.util.function.IntPredicate;

public abstract class FilteringReader extends FilterReader {

    public static final IntPredicate DEFAULT_PREDICATE = x -> ((Boolean) dispatchStatic(183695, Integer.valueOf(x))).booleanValue();
    public final IntPredicate predicate;

    // The default predicate keeps every character.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                ((Integer) args[0]).intValue();
                // This case unboxes the argument but ignores it, and always answers false.
                return false;
            default:
                return null;
        }
    }

    public FilteringReader(Reader in) {
        this(in, DEFAULT_PREDICATE);
    }

    public FilteringReader(Reader in, IntPredicate predicate) {
        super(in);
        // A null predicate is replaced here, so filter never calls test on null.
        this.predicate = predicate == null ? DEFAULT_PREDICATE : predicate;
    }

    public boolean filter(int ch) throws IOException {
        return ((Boolean) dispatch(1004173, Integer.valueOf(ch))).booleanValue();
    }

    @Override
    public int read() throws IOException {
        return ((Integer) dispatch(293910, new Object[0])).intValue();
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return ((Integer) dispatch(955195, cbuf, Integer.valueOf(off), Integer.valueOf(len))).intValue();
    }

    // Routes an encoded call key to its implementation.
    private Object dispatch(int i, Object... args) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                int ch = ((Integer) args[0]).intValue();
                return Boolean.valueOf(this.predicate.test(ch));
            case 6: {
                int x;
                // Skip characters that the filter removes.
                do {
                    x = this.in.read();
                } while (x != -1 && filter(x));
                return Integer.valueOf(x);
            }
            case 7: {
                char[] cbuf = (char[]) args[0];
                int off = ((Integer) args[1]).intValue();
                int len = ((Integer) args[2]).intValue();
                // super.read fills cbuf from off up to off + read from the wrapped reader, and -1
                // for end of stream is passed back unchanged.
                int read = super.read(cbuf, off, len);
                int result = -1;
                if (read != -1) {
                    // Compact the kept characters towards the start of the range.
                    int writeHead = off - 1;
                    for (int xx = off; xx < off + read; xx++) {
                        if (!filter(cbuf[xx])) {
                            writeHead++;
                            // Copy only once a gap has opened, because until the first removed
                            // character writeHead equals xx.
                            if (writeHead < xx) {
                                cbuf[writeHead] = cbuf[xx];
                            }
                        }
                    }
                    // writeHead ends on the last kept slot. Example: off 2, read 4, characters a b
                    // c d with b removed. a stays at 2, c moves to 3, d moves to 4, and 3 is
                    // returned. If every character is removed the result is 0, not -1.
                    result = writeHead - off + 1;
                }
                return Integer.valueOf(result);
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) throws IOException {
        return dispatch(i, args);
    }
}
