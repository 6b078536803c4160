/*
 * Consumer that writes its stored char array to the Writer it is given, letting any failure escape
 * unchecked.
 */
package app.ui;

import java.io.Writer;

public final class CharArrayConsumer implements ConsumerBridge {
    public final char[] chars;

    public CharArrayConsumer(char[] chars) {
        this.chars = chars;
    }

    // Routes each call by its obfuscated call code
    private Object dispatchAccept(int i, Object... args) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 420:
                    ((Writer) args[0]).write(this.chars);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, such as an IOException from write, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Object writer) {
        dispatchAccept(673950, writer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAccept(i, args);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is inferred as RuntimeException at the call, so a
        // checked exception propagates without being declared.
        throw (T) thrown;
    }
}
