/*
 * Reads a record header from a LittleEndianReader2 and keeps only its type and timestamp. The
 * field order depends on isWideOffsets. The other bytes, shorts and ints are read and dropped only
 * to move the reader past the header.
 */
package com.fendaria.sdkutils.reflect;

import java.io.IOException;

public class RecordHeader {
    public final int type;
    public final long timestamp;

    public RecordHeader(LittleEndianReader2 reader) throws IOException {
        this.type = reader.readInt();
        if (reader.isWideOffsets()) {
            reader.readByte();
            reader.readByte();
            reader.readShort();
            this.timestamp = reader.readOffset();
            reader.readUInt32();
            return;
        }
        this.timestamp = reader.readOffset();
        reader.readInt();
        reader.readByte();
        reader.readByte();
        reader.readShort();
    }
}
