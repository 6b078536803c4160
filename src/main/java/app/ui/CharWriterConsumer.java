/*
 * A consumer that appends one fixed character to whatever Writer it is given. The write goes
 * through a keyed switch. Any exception, including a checked IOException from append, is rethrown
 * unchanged without being declared.
 */
package app.ui;

import java.io.Writer;

public final class CharWriterConsumer implements ConsumerBridge {
    public final char value;

    public CharWriterConsumer(char value) {
        this.value = value;
    }

    private Object consume(int m, Object... args) {
        try {
            // the method key is reduced by the runtime seed before dispatch
            switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

                case 420:
                    Object obj3 = args[0];
                    char c = value;
                    ((Writer) obj3).append(c);
                    return null;

            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Object obj) { consume(722934, obj); }

    @Override
    public Object dispatch(int m, Object... a) { return consume(m, a); }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
