/*
 * Duplicates every write, flush and close onto two streams: the one passed to the parent and a
 * secondary one. Each overridden method forwards a fixed code to dispatchInternal, whose remainder
 * picks the operation, and unmatched remainders go to the parent's dispatch. Any throwable,
 * checked ones included, is rethrown unchanged, so IOExceptions from either stream escape the
 * overrides that declare none.
 */
package app.ui;

import java.io.OutputStream;

public class TeeOutputStream extends SafeOutputStream {
    /**
     * Public and mutable; it receives each operation after the parent stream does.
     */
    public OutputStream secondary;

    public TeeOutputStream(OutputStream executor, OutputStream request) {
        super(executor);
        this.secondary = request;
    }

    @Override
    public void close() {
        dispatchInternal(552206);
    }

    @Override
    public void flush() {
        dispatchInternal(491991);
    }

    @Override
    public void write(int oneByte) {
        dispatchInternal(487560, oneByte);
    }

    @Override
    public void write(byte[] buf) {
        dispatchInternal(867193, new Object[]{buf});
    }

    @Override
    public void write(
            byte[] buf,
            int off,
            int len) {
        dispatchInternal(989654, buf, off, len);
    }

    private Object dispatchInternal(int i, Object... args) {
        try {
            int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (selector) {
                case 1136:
                    try {
                        // The finally block closes the secondary stream even when closing the
                        // primary throws; if both throw, the secondary's exception is the one that
                        // propagates.
                        super.close();
                    } finally {
                        this.secondary.close();
                    }
                    return null;
                case 2151:
                    // If the primary flush throws, the secondary is not flushed.
                    super.flush();
                    this.secondary.flush();
                    return null;
                case 9966:
                    int oneByte = ((Integer) args[0]).intValue();
                    // Holding this lock while writing to both streams keeps writes from different
                    // threads in the same order on each stream.
                    synchronized (this) {
                        super.write(oneByte);
                        this.secondary.write(oneByte);
                        return null;
                    }
                case 9973:
                    byte[] buf = (byte[]) args[0];
                    synchronized (this) {
                        super.write(buf);
                        this.secondary.write(buf);
                        return null;
                    }
                case 9974:
                    byte[] buf2 = (byte[]) args[0];
                    int off = ((Integer) args[1]).intValue();
                    int len = ((Integer) args[2]).intValue();
                    synchronized (this) {
                        super.write(buf2, off, len);
                        this.secondary.write(buf2, off, len);
                        return null;
                    }
                default:
                    return super.dispatch(selector, args);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's
            // flow check.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
