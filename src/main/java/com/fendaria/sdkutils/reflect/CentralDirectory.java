package com.fendaria.sdkutils.reflect;

import java.io.IOException;

public class CentralDirectory {
    public static final int ENTRY_SIZE = 8;
    public static final int BASE_SIZE = 16;

    public final int entryCount;

    public final long startOffset;
    public final long endOffset;
    public final int entrySize;

    public CentralDirectory(byte[] data, int entrySize, boolean wideOffsets, boolean swapEndian) throws IOException {
        LittleEndianReader2 reader = new LittleEndianReader2(data, wideOffsets, swapEndian);
        this.entrySize = entrySize;
        this.startOffset = reader.readOffset();
        this.endOffset = reader.readOffset();
        this.entryCount = (int) ((this.endOffset - this.startOffset) / this.entrySize);
    }
}
