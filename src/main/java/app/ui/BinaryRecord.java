/*
 * Builds an immutable record by reading ten fields from a LittleEndianReader in a fixed order: two
 * ints, four longs, two ints, then two longs.
 */
package app.ui;

import java.io.IOException;

public class BinaryRecord {
    public final int type;
    public final int version;
    public final long timestamp;
    public final long offset;
    public final long startTime;
    public final long endTime;
    public final int code;
    public final int count;
    public final long valueA;
    public final long valueB;

    /**
     * The field order here is the read order, so swapping any two assignments changes which bytes
     * land in each field; any IOException from the reader escapes and no record is built.
     */
    public BinaryRecord(LittleEndianReader reader) throws IOException {
        this.type = reader.readInt();
        this.version = reader.readInt();
        this.timestamp = reader.readLong();
        this.offset = reader.readLong();
        this.startTime = reader.readLong();
        this.endTime = reader.readLong();
        this.code = reader.readInt();
        this.count = reader.readInt();
        this.valueA = reader.readLong();
        this.valueB = reader.readLong();
    }
}
