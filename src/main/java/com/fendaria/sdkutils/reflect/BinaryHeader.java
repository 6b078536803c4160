package com.fendaria.sdkutils.reflect;

import app.ui.LittleEndianReader;

import java.io.IOException;

/**
 * Header values read in order from a little-endian reader.
 */
public class BinaryHeader {
    /** The major version number. */
    public final int majorVersion;
    /** The section type. */
    public final int type;
    /** The flags. */
    public final long flags;

    /** The address. */
    public final long address;

    /** The data offset. */
    public final long dataOffset;
    /** The data size. */
    public final long dataSize;

    /** The string count. */
    public final int stringCount;
    /** The type count. */
    public final int typeCount;

    /** The map offset. */
    public final long mapOffset;

    /** The size of one element of the data (in bytes). */
    public final long elementSize;

    public BinaryHeader(final LittleEndianReader dis) throws IOException {
        majorVersion = dis.readInt();
        type = dis.readInt();

        flags = dis.readLong();
        address = dis.readLong();

        dataOffset = dis.readLong();
        dataSize = dis.readLong();

        stringCount = dis.readInt();
        typeCount = dis.readInt();

        mapOffset = dis.readLong();
        elementSize = dis.readLong();
    }
}
