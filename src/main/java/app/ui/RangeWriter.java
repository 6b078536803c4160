/*
 * Holds a slice of a string, given as a start offset and a character count, and writes it to a
 * Writer passed in at call time. Both accept and dispatch lead to one handler, which reduces the
 * selector modulo a runtime value before it chooses the write.
 */
package app.ui;

import java.io.Writer;

public final class RangeWriter implements ConsumerBridge {

    public final String text;
    public final int start;
    public final int count;

    public RangeWriter(String text, int start, int count)
    {
        this.text = text;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void accept(Object o)
    {
        // Varargs wraps the single accepted object as o[0], so that object must be the Writer.
        handle(1004592, o);
    }

    @Override
    public Object dispatch(int i, Object... o)
    {
        return handle(i, o);
    }

    private Object handle(int i, Object... o)
    {
        try {
            // Only a remainder of 420 writes anything. Every other remainder does nothing and
            // returns null.
            switch (i % (SeededRandom2.nextSecureInt() ^ 0xbe4e639f)) {
                case 420: {
                    ((Writer) o[0]).write(
                        text,
                        start,
                        count);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the write, such as IOException, leave unchanged even though
            // the method declares none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
