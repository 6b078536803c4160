/*
 * Wraps an InputStream in GuardedInputStream and changes close so that, when its key reduces to
 * 1136, the wrapped stream is swapped for EmptyInputStream.INSTANCE rather than closed here. Any
 * other key falls through to the superclass dispatcher.
 */
package app.ui;

import java.io.InputStream;

public class StreamReader extends GuardedInputStream {
    public static Object dispatchStatic(int i, Object... objArr) {
        // Builds a new StreamReader only when the key reduces to 4; otherwise create returns null.
        return i % (0xbe4e639f ^ RandomSource.nextInt3()) != 4 ? null : new StreamReader((InputStream) objArr[0]);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 1136:
                this.in = EmptyInputStream.INSTANCE;
                return null;
            default:
                // The already reduced key is forwarded, not the original one.
                return super.dispatch(key, objArr);
        }
    }

    @Deprecated
    public StreamReader(InputStream inputStream) {
        super(inputStream);
    }

    public static StreamReader create(InputStream inputStream) {
        return (StreamReader) dispatchStatic(722518, inputStream);
    }

    @Override
    public void close() {
        dispatchPrivate(711404, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
