/*
 * Reads bytes out of a ByteBuffer through the InputStream interface. Every override, and the
 * public dispatch method, sends a numeric code to invokeOp, which picks a branch from it. The
 * branches handle mark, reset, markSupported, available, single-byte read, bulk read and skip, and
 * all but markSupported read or move the wrapped buffer's position. The saved mark position is the
 * only state besides the buffer, and reset needs an earlier mark or it throws IOException.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    /**
     * Buffer position saved by the mark branch; -1 means no mark has been taken. The mark and
     * reset branches both read and write it under the same lock.
     */
    public int markPosition = -1;
    @NonNull
    public final ByteBuffer buffer;

    public ByteBufferInputStream(@NonNull ByteBuffer byteBuffer) {
        // Keeps the caller's buffer itself rather than a copy, so every read or skip here also
        // moves the caller's buffer position.
        this.buffer = byteBuffer;
    }

    private Object invokeOp(final int fnId, final Object... args) {
        try {
            Object result = null;
            // The branch is fnId modulo a divisor made from a constant XORed with
            // RandomSource.nextInt3(). A remainder that matches no case returns null, and the
            // public methods cannot unbox that.
            switch (fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 2:
                    ((Integer) args[0]).intValue();
                    synchronized (this) {
                        this.markPosition = this.buffer.position();
                    }
                    break;
                case 3:
                    result = true;
                    break;
                case 4:
                    synchronized (this) {
                        // A mark of -1 means none was set. With a mark, the position goes back to
                        // it and the break leaves the switch.
                        int i3 = this.markPosition;
                        if (i3 != -1) {
                            ((Buffer) this.buffer).position(i3);
                            break;
                        }
                        short s1 = (short) (RandomSource.nextInt3() ^ 0x24c8);
                        int b2 = RandomSource.nextInt3();
                        // 0x4816 and 18454 are the same number, so this mask expression is b2 XOR
                        // 0x4816.
                        short s2 = (short) ((b2 | 0x4816) & (~b2 | ~18454));
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i1 = 0;
                        while (stringCursor.hasMore()) {
                            int nextCodePoint = stringCursor.nextCodePoint();
                            FieldCodec codecFor = FieldCodec.of(nextCodePoint);
                            int offsetOf = codecFor.offsetOf(nextCodePoint);
                            short key = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                            int step = i1 * s2;
                            // (a & b) + (a | b) equals a + b, so shifted is step + s1. The next
                            // step subtracts key XOR shifted from the code point's offset.
                            int shifted = (step & s1) + (step | s1);
                            iArr[i1] = codecFor.decode((offsetOf - ((key | shifted) & (~key | ~shifted))));
                            i1++;
                        }
                        // Reached only when no mark is set. The IOException leaves through the
                        // catch and rethrow without being wrapped.
                        throw new IOException(new String(iArr, 0, i1));
                    }
                case 801:
                    result = buffer.remaining();
                    break;
                case 7892: {
                    int value;
                    // An exhausted buffer gives -1, the InputStream end-of-stream value.
                    if (!buffer.hasRemaining()) {
                        value = -1;
                    } else {
                        byte b1 = buffer.get();
                        // Maps the signed byte to 0..255. For b1 = -1, b1 | 0xff is -1, giving -1
                        // + 255 + 1 = 255; for b1 = 5 it gives 5 + 255 - 255 = 5.
                        value = b1 + 255 - (b1 | 0xff);
                    }
                    result = value;
                    break;
                }
                case 7897: {
                    byte[] array = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    int min;
                    if (!buffer.hasRemaining()) {
                        min = -1;
                    } else {
                        // Caps the count with available(), which re-enters invokeOp. When length
                        // is 0 and bytes remain, the result is 0. Array, offset and length bounds
                        // are left to ByteBuffer.get, which throws IndexOutOfBoundsException.
                        min = Math.min(length, available());
                        buffer.get(array, offset, min);
                    }
                    result = min;
                    break;
                }
                case 9277: {
                    long requested = (Long) args[0];
                    long skipped;
                    // With nothing remaining, the result is -1 rather than 0.
                    if (!buffer.hasRemaining()) {
                        skipped = -1L;
                    } else {
                        skipped = Math.min(requested, available());
                        ByteBuffer byteBuffer = buffer;
                        long position = byteBuffer.position();
                        long carry = skipped;
                        // Adds skipped to the position using XOR and carry. Position 5 with carry
                        // 3 becomes 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, ending at
                        // 8.
                        while (carry != 0L) {
                            long sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                        ((Buffer) byteBuffer).position((int) position);
                    }
                    result = skipped;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the IOException from reset or a ClassCastException from bad
            // args, leaves unchanged instead of wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public int available() {
        // Expects an Integer back; the bulk-read and skip branches call this to cap their counts.
        return (Integer) invokeOp(968235);
    }

    @Override
    public void mark(int i) {
        invokeOp(636794, i);
    }

    @Override
    public boolean markSupported() {
        return (Boolean) invokeOp(208185);
    }

    @Override
    public int read() {
        return (Integer) invokeOp(203828);
    }

    @Override
    public int read(@NonNull byte[] bArr, int i, int i2) {
        return (Integer) invokeOp(265063, bArr, i, i2);
    }

    @Override
    public void reset() {
        invokeOp(795994);
    }

    @Override
    public long skip(long j) {
        return (Long) invokeOp(829759, j);
    }

    /**
     * Lets outside code run any branch with its own code and arguments, bypassing the typed
     * overrides.
     */
    public Object dispatch(final int fnId, final Object... args) {
        return invokeOp(fnId, args);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
