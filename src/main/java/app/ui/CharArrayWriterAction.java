/*
 * Captures a char array slice (array, offset, length) and writes that slice to whatever Writer is
 * passed to accept. accept routes through dispatchImpl. Any Throwable from the write, including a
 * checked IOException, is sent through rethrow, so it leaves accept unwrapped even though accept
 * declares no exceptions.
 */
package app.ui;

import java.io.Writer;

public final class CharArrayWriterAction implements ConsumerBridge {
    public final char[] chars;

    public final int offset;
    public final int length;

    public CharArrayWriterAction(char[] cArr, int i, int i2) {
        this.chars = cArr;
        this.offset = i;
        this.length = i2;
    }


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        try {
            int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (i3) {
                case 420:
                    Writer writer = (Writer) objArr[0];
                    char[] cArr = this.chars;
                    int i4 = this.offset;
                    int i5 = this.length;
                    writer.write(cArr, i4, i5);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw in front of it only satisfies the
            // compiler's flow analysis.
            throw rethrow(th);
        }
    }

    @Override // app.ui.ConsumerBridge
    public final void accept(Object obj) {
        int i = 698442;
        dispatchImpl(i, obj);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable be thrown without a
        // throws clause on the callers.
        throw (T) thrown;
    }
}
