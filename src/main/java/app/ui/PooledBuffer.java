/*
 * Wraps a ByteBuffer and asks a parser for its image type, releasing the buffer through BufferIo
 * afterwards, whether parsing returns or throws.
 */
package app.ui;

import java.nio.ByteBuffer;

public class PooledBuffer implements DescriptorReader {
	public final ByteBuffer buffer;

	public PooledBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public ImageType getType(ImageHeaderParser parser) {
		try {
			return parser.parse(buffer);
		} finally {
			BufferIo.release(buffer);
		}
	}

	@Override
	public Object dispatch(int nonce, Object... payload) {
		// the index is reduced modulo the runtime dispatch key
		switch (nonce % (0xbe4e639f ^ DispatchKey.value())) {
			// Same parse-then-release steps as getType, reached through dispatch; every other
			// index returns null.
			case 11200 : {
				ImageHeaderParser parser = (ImageHeaderParser) payload[0];
				try {
					return parser.parse(buffer);
				} finally {
					BufferIo.release(buffer);
				}
			}
			default : {
				break;
			}
		}
		return null;
	}
}
