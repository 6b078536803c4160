/*
 * Returns ceil(position / chunkSize) minus one for the bytes written into the buffer so far.
 * getChunkCount gets this value through dispatch. For example, position 45 with chunkSize 20 gives
 * ceil(2.25) = 3, and the method returns 2.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ByteBufferChunkCounter implements ValueProvider7 {
    
    public final GattChunkWriter writer;
    public final ByteBuffer buffer;
    public final int chunkSize;

    public ByteBufferChunkCounter(GattChunkWriter writer, ByteBuffer buffer, int chunkSize) {
        this.writer = writer;
        this.buffer = buffer;
        this.chunkSize = chunkSize;
    }

    @Override
    public int getChunkCount() {
        return ((Integer) (dispatch(598868)));
    }
    
    // Routes each call by its id modulo the dispatch key.
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
            case 11060:
                {
                    // Uses position, not limit, so only bytes already put into the buffer count.
                    // An empty buffer gives 0 here and -1 at the end.
                    float byteCount = (float)buffer.position() / chunkSize;
                    int chunkCount = (int)Math.ceil(byteCount);
                    // Adds -1 to chunkCount bit by bit
                    int carry = -1;
                    // Adds -1 without the minus operator: XOR is the sum without carries, and AND
                    // shifted left is the carry. The loop repeats until no carry remains. For
                    // example, 3 becomes 2, and 0 becomes -1.
                    while (carry != 0) {
                        int sum = chunkCount ^ carry;
                        carry = (chunkCount & carry) << 1;
                        chunkCount = sum;
                    }
                    return chunkCount;
                }
            default:
                return null;
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
