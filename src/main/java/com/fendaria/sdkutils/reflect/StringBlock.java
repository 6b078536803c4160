package com.fendaria.sdkutils.reflect;

import java.io.IOException;

/**
 * Wraps one block whose first byte holds a compression flag. It keeps a copy of the bytes and
 * three values read through LittleEndianReader2 with the given width flags. readString either
 * loads sizeB bytes from offsetC through PayloadLoader or collects the inline text after the flag
 * byte.
 */
public class StringBlock {
	public static final int SIZE_LARGE = 24;
	public static final byte COMPRESSED_FLAG = 1;
	public static final int SIZE_SMALL = 12;

	public final boolean compressed;
	public final byte[] data;
	public final long offsetA;
	public final long sizeB;
	public final long offsetC;

	public StringBlock(byte[] block, boolean bit64, boolean bit32) throws IOException {
		// An empty block throws ArrayIndexOutOfBoundsException here.
		byte flags = block[0];
		// Only bit 0 counts, so flags 0x03 also marks the block as compressed.
		compressed = (flags & COMPRESSED_FLAG) == 1;
		// The copy keeps later changes to the caller's array from affecting readString.
		data = block.clone();
		LittleEndianReader2 reader18 = new LittleEndianReader2(block, bit64, bit32);
		offsetA = reader18.readOffset();
		sizeB = reader18.readOffset();
		offsetC = reader18.readOffset();
	}

	public String readString() throws Throwable {
		if (compressed) {
			// sizeB is cut to an int, so sizes above Integer.MAX_VALUE wrap.
			return new String(PayloadLoader.loadBytesReflectively(offsetC, (int) sizeB));
		}

		// Inline text follows the flag byte up to a zero terminator
		StringBuilder builder24 = new StringBuilder();
		int index25 = 1;
		while (index25 < data.length && data[index25] != 0) {
			// Bytes widen with sign extension, so 0xE9 becomes char U+FFE9; bytes up to 0x7F map
			// unchanged.
			builder24.append((char) data[index25]);
			index25 = (index25 | 1) + (index25 & 1);
		}
		return builder24.toString();
	}

	public boolean isCompressed() {
		return compressed;
	}
}
