package com.fendaria.sdkutils.reflect;

import app.ui.LittleEndianReader;

import java.io.IOException;

/**
 * Header values read in order from a little-endian reader.
 */
public class BinaryHeader {
    /** The major version number. */
    public final int majorVersion;
    /** The minor version number. */
    public final int minorVersion;
    /** The data offset */
    public final long dataOffset;

    /** The data size. */
    public final long dataSize;

    /** The link offset. */
    public final long linkOffset;
    /** The link size. */
    public final long linkSize;

    /** The string count. */
    public final int stringCount;
    /** The type count. */
    public final int typeCount;

    /** The map offset. */
    public final long mapOffset;

    /** The file size (in bytes). */
    public final long fileSize;

    public BinaryHeader(final LittleEndianReader dis) throws IOException {
        majorVersion = dis.readInt();
        minorVersion = dis.readInt();

        dataOffset = dis.readLong();
        dataSize = dis.readLong();

        linkOffset = dis.readLong();
        linkSize = dis.readLong();

        stringCount = dis.readInt();
        typeCount = dis.readInt();

        mapOffset = dis.readLong();
        fileSize = dis.readLong();
    }
}
