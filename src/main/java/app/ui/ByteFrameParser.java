/*
 * Parses a little-endian byte frame into a Reading2 made of one normalized leading byte and the
 * 32-bit integer after it.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteFrameParser implements Mapper2 {
    public final BleScanResult source;

    public ByteFrameParser(BleScanResult source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object p1) {
        ByteBuffer buffer = ByteBuffer.wrap((byte[]) p1).order(ByteOrder.LITTLE_ENDIAN);
        // The array needs at least five bytes, or get or getInt throws BufferUnderflowException;
        // bytes after the fifth are ignored.
        int byteValue = ByteUtils2.normalizeByte(buffer.get());
        // Little-endian, so bytes 01 00 00 00 after the first give 1.
        int intValue = buffer.getInt();
        // The integer goes first and the byte value second.
        return new Reading2(intValue, byteValue);
    }
}
