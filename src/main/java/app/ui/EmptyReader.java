/*
 * A Reader with no content whose read path reports end of stream (-1) without touching the buffer,
 * and whose close does nothing. It holds no state, so the shared INSTANCE can be reused.
 */
package app.ui;

import java.io.Reader;

public class EmptyReader extends Reader {
    public static final EmptyReader INSTANCE = new EmptyReader();
    /**
     * Deprecated alias; EMPTY and INSTANCE name the same object.
     */
    @Deprecated
    public static final EmptyReader EMPTY = INSTANCE;

    private Object handle(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 3: {
                // The buffer, offset and length are unboxed but never used, so they are not
                // bounds-checked.
                char[] buffer = (char[]) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                // always at end of stream
                Integer result = -1;
                return result;
            }
            case 1136:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void close() {
        handle(356270);
    }

    @Override
    public int read(char[] buffer, int off, int len) {
        return ((Integer) handle(465351, buffer, Integer.valueOf(off), Integer.valueOf(len))).intValue();
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
