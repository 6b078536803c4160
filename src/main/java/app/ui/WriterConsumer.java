/*
 * Consumer that appends a fixed slice of a CharSequence to whatever Writer it is given. accept
 * passes the object through dispatch, which casts it to Writer and appends the characters from
 * start inclusive to end exclusive. Any exception, including the Writer's checked IOException,
 * reaches accept's caller unchanged.
 */
package app.ui;

import java.io.Writer;

public final class WriterConsumer implements Object2 {
    public final CharSequence charSequence;
    public final int end;
    public final int start;

    public WriterConsumer(CharSequence charSequence2, int start2, int end2) {
        this.charSequence = charSequence2;
        this.start = start2;
        this.end = end2;
    }

    @Override
    public final void accept(Object t) {
        dispatch(37158, t);
    }

    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 420: {
                    Object t = args[0];
                    ((Writer) t).append(this.charSequence, this.start, this.end);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // For example, charSequence "abcdefg" with start 2 and end 5 appends "cde"; a
            // non-Writer argument fails the cast, and that ClassCastException is rethrown here as
            // is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
