package com.fendaria.sdkutils.reflect;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Byte-array input stream that also reads a variable-length long by handing itself to
 * VarInt.decode.
 */
public class ByteStream extends ByteArrayInputStream {
	public ByteStream(byte[] data) {
		super(data);
	}

	public long readVarLong() throws IOException {
		return VarInt.decode(this);
	}
}
