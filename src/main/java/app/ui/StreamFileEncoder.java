/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a KeyValueStore2 pool
 * and reports whether the copy finished. encode routes to dispatchEncode by op code. The static
 * initializer builds NAME once, when the class loads.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the data from a given {@link InputStream} to a file, using a buffer taken from the
 * provided {@link KeyValueStore2}.
 */
public class StreamFileEncoder implements ResourceEncoder {

  public static final String NAME;

  public final KeyValueStore2 bytePool;

  static {
    int seed = MersenneTwister.nextInt();
    // The key mixes values from SeedRandom and MersenneTwister; each code point read by
    // CodePointReader is shifted within the index space of the GlyphMapper chosen for that code
    // point.
    short key = (short) (SeedRandom.nextInt() ^ (~-537660644 & seed | ~seed & 0xdff3f31c));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      GlyphMapper mapper = GlyphMapper.forCode(code);
      int value = mapper.toIndex(code);
      // Each character is shifted back by three times the key plus its position.
      codes[index] = mapper.fromIndex(value - (key + key + key + index));
      index++;
    }
    NAME = new String(codes, 0, index);
  }

  public StreamFileEncoder(KeyValueStore2 bytePool) {
    this.bytePool = bytePool;
  }

  @Override
  public boolean encode(@NonNull Object data, @NonNull File file,
      @NonNull app.ui.DecodeOptions options) {
    return (Boolean) dispatchEncode(782439, data, file, options);
  }

	private Object dispatchEncode(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 10941: {
				Object data = (Object) __args[0];
				File file = (File) __args[1];
				DecodeOptions options = (DecodeOptions) __args[2];
				// The data object must be an InputStream; anything else fails this cast with
				// ClassCastException before any file is opened.
				InputStream is = (InputStream) data;
				String tag = TextDecoder.unscramble("", (short) (MersenneTwister.nextInt() ^ 0xbe), (short) (MersenneTwister.nextInt() ^ 0x393));
				// Borrows a 65536-byte array. The finally block returns it to bytePool whether the
				// copy succeeds or fails.
				byte[] data2 = bytePool.get(65536, byte[].class);
				boolean isSuccess = false;
				OutputStream os = null;
				try {
					os = new FileOutputStream(file);
					int len;
					// read may fill only part of the buffer and returns -1 only at end of stream,
					// so just the first len bytes of each read are written.
					while ((len = is.read(data2)) != -1) {
						os.write(data2, 0, len);
					}
					os.close();
					// Set only after every write and the close succeed; an IOException from
					// opening, reading, writing or closing skips it, so the method returns false.
					isSuccess = true;
				} catch (IOException e) {
					if (Log.isLoggable(tag, Log.DEBUG)) {
						MessageDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0x23e4));
					}
				} finally {
					// Closes again in case the try block failed before its own close; os is still
					// null only when opening the file threw.
					if (os != null) {
						try {
							os.close();
						} catch (IOException ignored) {
							// Do nothing.
						}
					}
					bytePool.put(data2);
				}
				return isSuccess;
			}
			default:
				return null;
		}
	}
	@Override
	public Object dispatch(int __op, Object... __args) {
		return dispatchEncode(__op, __args);
	}
}
