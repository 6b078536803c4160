/*
 * Reads skips, single bytes, 16-bit values and byte blocks from a ByteBuffer for the ByteStream
 * interface. Each read advances the buffer's own position. Every public method funnels into one
 * switch on an operation code, and any throwable raised inside leaves through rethrow unchanged.
 * The buffer is held by reference, not copied, so anyone else holding it sees the position and
 * byte order change.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements ByteStream {

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // Sets the order on the caller's own buffer, since the reference is shared.
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    private Object dispatchRead(int code, Object... args) {
        try {
            Number number;
            // Operation codes are reduced by the runtime dispatch key.
            switch (code % (0xbe4e639f ^ DispatchKey.get())) {
                case 9277: {
                    long count = (Long) args[0];
                    // The count is clamped before the cast to int, so a very large long cannot
                    // overflow. Skipping 10 with 4 bytes left moves 4 and returns 4.
                    final int bytes = (int) Math.min(buffer.remaining(), count);
                    ((Buffer) buffer).position(buffer.position() + bytes);
                    number = (long) bytes;
                    break;
                }
                case 11294: {
                    // Big-endian 16-bit value from two unsigned bytes.
                    int high = readShort() << 8;
                    // Each readShort consumes one byte, so the bytes 0x12 then 0x34 give 0x1234.
                    // The int result is boxed as an Integer.
                    number = high | readShort();
                    break;
                }
                case 11325:
                    // An empty buffer raises ResourceException rather than returning a sentinel
                    // value.
                    if (buffer.remaining() < Byte.BYTES) {
                        throw new ResourceException();
                    }
                    // The 0xFF mask keeps the byte unsigned, so 0xFF reads as 255, not -1. The
                    // value is boxed as a Short.
                    number = (short) (buffer.get() & 0xFF);
                    break;
                case 11602: {
                    byte[] bytes = (byte[]) args[0];
                    // Copies into the start of the array, which must hold at least the requested
                    // count.
                    int available = Math.min((Integer) args[1], buffer.remaining());
                    // An exhausted buffer returns -1, as at end of stream. A requested count of 0
                    // also returns -1, because available is then 0.
                    if (available == 0) {
                        available = -1;
                    } else {
                        this.buffer.get(bytes, 0, available);
                    }
                    number = available;
                    break;
                }
                default:
                    return null;
            }
            return number;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public long skip(long count) {
        return (Long) dispatchRead(793021, count);
    }

    @Override
    public int readUnsignedShort() {
        return (Integer) dispatchRead(1003220);
    }

    @Override
    public short readShort() {
        return (Short) dispatchRead(697101);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchRead(code, args);
    }

    @Override
    public int read(byte[] bytes, int count) {
        return (Integer) dispatchRead(599410, bytes, count);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates
        // as is. The return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
