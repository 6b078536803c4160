/*
 * Wraps an InputStream and counts every byte read or skipped in position, refusing further reads
 * once a non-negative limit is reached; a negative limit, the default, means unbounded. mark and
 * reset save and restore position alongside the wrapped stream's own mark so the count stays in
 * step. Closing passes through only while closeStream is true, letting a caller keep the wrapped
 * stream open. All public methods box their arguments and route through dispatchInternal.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.InputStream;

public class LimitedInputStream3 extends FilterInputStream {
    public long position;
    /**
     * Stays -1 until the first mark; reset copies this value back into position.
     */
    public long markedPosition = -1;
    public final long limit;
    /**
     * Defaults to true, so close also closes the wrapped stream unless this is cleared.
     */
    public boolean closeStream = true;

    public LimitedInputStream3(InputStream in) {
        // -1 selects the unbounded mode, since the limit check requires limit >= 0.
        this(in, -1);
    }

    public LimitedInputStream3(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    public boolean isCloseStream() {
        return (Boolean) dispatchInternal(1053159);
    }

    public void setCloseStream(boolean closeStream) {
        dispatchInternal(1200112, Boolean.valueOf(closeStream));
    }

    public long getPosition() {
        return (Long) dispatchInternal(795991);
    }

    public long getLimit() {
        return (Long) dispatchInternal(624548);
    }

    private boolean isLimitReached() {
        return (Boolean) dispatchInternal(1016425);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() {
        return ((Integer) dispatchInternal(1066203)).intValue();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void close() {
        dispatchInternal(662420);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readlimit) {
        dispatchInternal(820490, Integer.valueOf(readlimit));
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return ((Boolean) dispatchInternal(97977)).booleanValue();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() {
        return ((Integer) dispatchInternal(754898)).intValue();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer) {
        return ((Integer) dispatchInternal(105864, new Object[]{buffer})).intValue();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) {
        return ((Integer) dispatchInternal(424261, buffer, offset, length)).intValue();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() {
        dispatchInternal(24502);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) {
        return ((Long) dispatchInternal(572593, Long.valueOf(byteCount))).longValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchInternal(193274);
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    // Operation codes are reduced modulo a runtime key; checked exceptions are rethrown unchanged.
    private Object dispatchInternal(int __op, Object... __args) {
        try {
            Object result = null;
            switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 1:
                    result = this.position;
                    break;
                case 2:
                    result = this.limit;
                    break;
                case 3:
                    result = this.closeStream;
                    break;
                case 4:
                    this.closeStream = (Boolean) __args[0];
                    break;
                case 7:
                    // A limit of 0 counts as reached at once, so every read returns -1 and
                    // available returns 0.
                    result = this.limit >= 0 && this.position >= this.limit;
                    break;
                case 8: {
                    int readlimit = ((Integer) __args[0]).intValue();
                    // Locking this keeps the wrapped mark and the saved position from being
                    // updated apart by concurrent calls.
                    synchronized (this) {
                        this.in.mark(readlimit);
                        this.markedPosition = this.position;
                    }
                    break;
                }
                case 9:
                    result = this.in.markSupported();
                    break;
                case 10:
                    synchronized (this) {
                        this.in.reset();
                        // If no mark was ever set and the wrapped reset does not throw, position
                        // becomes -1.
                        this.position = this.markedPosition;
                    }
                    break;
                case 801:
                    result = isLimitReached() ? 0 : this.in.available();
                    break;
                case 1136:
                    if (this.closeStream) {
                        this.in.close();
                    }
                    break;
                case 7892: {
                    int value = -1;
                    if (!isLimitReached()) {
                        value = this.in.read();
                        long current = this.position;
                        // (a & b) + (a | b) equals a + b, so this adds one: position 4 gives 0 + 5
                        // = 5, and position 5 gives 1 + 5 = 6.
                        this.position = (current & 1) + (current | 1);
                    }
                    result = value;
                    break;
                }
                case 7896: {
                    byte[] buffer = (byte[]) __args[0];
                    // Goes through the public three-argument read so the limit clamp applies.
                    result = read(buffer, 0, buffer.length);
                    break;
                }
                case 7897: {
                    byte[] buffer = (byte[]) __args[0];
                    int offset = ((Integer) __args[1]).intValue();
                    int length = ((Integer) __args[2]).intValue();
                    int nr = -1;
                    if (!isLimitReached()) {
                        long lim = this.limit;
                        // Clamps the request to the bytes left: with limit 10, position 8 and
                        // length 5, at most 2 bytes are requested. The result fits in an int
                        // because it never exceeds length.
                        long needToRead = lim >= 0 ? Math.min((long) length, lim - this.position) : (long) length;
                        int numRead = this.in.read(buffer, offset, (int) needToRead);
                        // End of stream leaves position untouched and returns -1.
                        if (numRead != -1) {
                            nr = numRead;
                            this.position += (long) numRead;
                        }
                    }
                    result = nr;
                    break;
                }
                case 9277: {
                    long count = ((Long) __args[0]).longValue();
                    long lim = this.limit;
                    if (lim >= 0) {
                        // Skipping stops at the limit; once position equals the limit, count
                        // becomes 0.
                        count = Math.min(count, lim - this.position);
                    }
                    long skipped = this.in.skip(count);
                    long current = this.position;
                    // Uses the same identity as the single-byte read: position 6 and skipped 3
                    // give (6 & 3) + (6 | 3) = 2 + 7 = 9. Position grows by what the wrapped
                    // stream actually skipped, not by the request.
                    this.position = (current & skipped) + (current | skipped);
                    result = skipped;
                    break;
                }
                case 9584:
                    result = this.in.toString();
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable is thrown as is,
     * checked or not. Declaring a RuntimeException return lets callers write throw rethrow(...),
     * so the compiler treats the catch branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
