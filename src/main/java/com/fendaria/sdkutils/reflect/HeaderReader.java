package com.fendaria.sdkutils.reflect;

import app.ui.LittleEndianReader;

import java.io.IOException;

/**
 * Reads a header record from a stream after checking its four-byte magic.
 */
public class HeaderReader {

    public final int flags;
    public final boolean hasChecksum;
    public final boolean hasExtended;
    public final long size;
    public final byte[] payload;
    public final short fieldA;
    public final short fieldB;
    public final short fieldC;
    public final short fieldD;
    public final short entryCount;
    public final short rootIndex;
    public final long timestampA;
    public final long tableOffset;
    public final byte version;
    public final short flagsA;
    public final short flagsB;
    public final int count;

    public HeaderReader(LittleEndianReader src) throws IOException {
        if (readMagic(src)) {
            hasExtended = src.readByte() == 2;
            src.setExtended(hasExtended);
            hasChecksum = src.readByte() == 2;
            src.setByteSwapped(hasChecksum);
            if (src.readByte() != 1) {
                int key0 = KeyFactor.value();
                int key1 = KeyMask.value() ^ 0xd9d3600f;
                throw new IOException(SdkUtils.decodeText("",
                        (short) ((~key0 & 0xe1ddb7d5 | 0x1e22482a & key0) ^ KeySeed.value()),
                        (short) (key1 ^ KeySeed.value())));
            }
            version = src.readByte();
            payload = src.readBytes(8);
            flagsA = src.readShort();
            flagsB = src.readShort();
            count = src.readInt();
            timestampA = src.readLong();
            size = src.readLong();
            tableOffset = src.readLong();
            flags = src.readInt();
            fieldA = src.readShort();
            fieldB = src.readShort();
            fieldC = src.readShort();
            fieldD = src.readShort();
            entryCount = src.readShort();
            rootIndex = src.readShort();
            return;
        }
        short base = (short) (KeyBase.value() ^ 0x536);
        int[] chars = new int[15];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharacterSet charset = CharacterSet.forValue(c);
            chars[length] = charset.toCodePoint(charset.offsetOf(c) - ((base | length) & (~base | ~length)));
            length++;
        }
        throw new IOException(new String(chars, 0, length));
    }

    public static boolean readMagic(LittleEndianReader src) throws IOException {
        byte[] magic = new byte[4];
        int status = src.read(magic);
        boolean valid = false;
        if (status == 4 && magic[0] == (KeyOffset.value() ^ 0xa573bab)
                && magic[1] == (KeyOffset.value() ^ 0xa573b91)) {
            int key0 = KeySeed.value();
            byte third = magic[~key0 & 0x14b2c76b | 0xeb4d3894 & key0];
            int key1 = KeyOffset.value();
            if (third == ((~key1 | 0xf5a8c467) & (0xa573b98 | key1)) && magic[3] == 70) {
                valid = true;
            }
        }
        return valid;
    }
}
