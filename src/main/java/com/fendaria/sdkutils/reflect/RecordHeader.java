package com.fendaria.sdkutils.reflect;

import java.io.IOException;

public class RecordHeader {
    public final int type;
    public final long timestamp;

    public RecordHeader(LittleEndianReader2 reader) throws IOException {
        this.type = reader.readIntField();
        if (reader.isWideOffsets()) {
            reader.skipInt();
            reader.skipInt();
            reader.skipShort();
            this.timestamp = reader.readLongField();
            reader.readUInt32();
            return;
        }
        this.timestamp = reader.readLongField();
        reader.readIntField();
        reader.skipInt();
        reader.skipInt();
        reader.skipShort();
    }
}
