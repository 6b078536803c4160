/*
 * Decodes animated GIF data from an InputStream. It reads the whole stream into a byte array and
 * passes it as a ByteBuffer to the byte-buffer decoder it was built with. handles checks the
 * ANIMATE option and asks the header parsers, using the array pool, whether the stream holds a
 * GIF. TAG is assembled once, in the static initializer.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder {
    public static final String TAG;
    public final KeyValueStore2 arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, AnimatedImage> byteBufferDecoder;

    static {
        // key and step are derived from seeds and fixed masks. Each code point then becomes its
        // code plus key XOR (index times step), and the results form TAG.
        int mask = SeedProviderC.nextSeed() ^ (0x4cc0c4ca ^ 0xa54ebdb1);
        int base = (0x7cfa6ff3 | 0x5c0eb2d7) & (~2096787443 | ~1544467159);
        int salt = (base | 0x20f4ca8b) & (~base | ~552913547);
        int seed = PcgRandom.getSeedInt();
        short key = (short) (~mask & seed | ~seed & mask);
        int seed2 = PcgRandom.getSeedInt();
        short step = (short) ((seed2 | salt) & (~seed2 | ~salt));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            FieldCodec codec = FieldCodec.lookup(ch);
            int code = codec.computeCode(ch);
            int offset = index * step;
            // Equivalent to key XOR offset.
            int sum = ~key & offset | ~offset & key;
            // Adds code to sum using carry propagation.
            while (code != 0) {
                // The loop ends when no carry remains. For sum 5 and code 3 it goes to 6 with
                // carry 2, then 4 with carry 4, then 0 with carry 8, and finally 8 with no carry,
                // which equals 5 + 3.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.mapCode(sum);
            // Same as index + 1, for even and odd index alike.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    /**
     * Stores the parser list, the ByteBuffer decoder that does the actual decoding, and the array
     * pool used when checking headers.
     */
    public GifStreamDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, AnimatedImage> byteBufferGifDecoder, KeyValueStore2 arrayPool2) {
        this.parsers = list;
        this.byteBufferDecoder = byteBufferGifDecoder;
        this.arrayPool = arrayPool2;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
        return (Boolean) dispatchDecode(1131969, source, options);
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
        return (Resource) dispatchDecode(479051, source, width, height, options);
    }

    /**
     * Returns null when the stream cannot be read; otherwise the result comes from the ByteBuffer
     * decoder.
     */
    public Resource<AnimatedImage> decodeStream(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options) {
        return (Resource) dispatchDecode(1089895, source, width, height, options);
    }

    /**
     * Reads to the end of the stream without closing it, so the caller still owns is.
     */
    public static byte[] readStreamToBytes(InputStream is) {
        return (byte[]) dispatchStatic(906208, is);
    }

    // The operation code is reduced by a runtime key to pick the branch.
    private Object dispatchDecode(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1457: {
                // Forwards the generic decode arguments to decodeStream in the order stream,
                // width, height, options.
                int p1 = (Integer) args[1];
                InputStream is = (InputStream) args[0];
                int p2 = (Integer) args[2];
                DecodeOptions options = (DecodeOptions) args[3];
                return decodeStream(is, p1, p2, options);
            }
            case 5337:
                InputStream is = (InputStream) args[0];
                DecodeOptions options = (DecodeOptions) args[1];
                // True only when ANIMATE is false and the parsers report GIF.
                return !options.get(StringKeys2.ANIMATE).booleanValue() && UiHelpers2.getImageType(parsers, is, arrayPool) == ImageType.GIF;
            case 1:
                InputStream source = (InputStream) args[0];
                int width = (Integer) args[1];
                int height = (Integer) args[2];
                DecodeOptions options1 = (DecodeOptions) args[3];
                byte[] data = readStreamToBytes(source);
                // A read failure arrives here as null and is passed on as a null resource.
                if(data == null) {
                    return null;
                }
                ByteBuffer byteBuffer = ByteBuffer.wrap(data);
                return byteBufferDecoder.decode(byteBuffer, width, height, options1);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4:
                InputStream param1 = (InputStream) args[0];
                // Copies at most 16384 bytes per read until read returns -1. A 40000-byte stream
                // read in full chunks takes 16384, 16384 and 7232 bytes.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
                try {
                    byte[] data = new byte[16384];
                    while (true) {
                        int count = param1.read(data);
                        if(count == -1) {
                            break;
                        }
                        buffer.write(data, 0, count);
                    }
                    buffer.flush();
                } catch (IOException e) {
                    int seed = PcgRandom.getSeedInt();
                    short sval1 = (short) (~25501 & seed | ~seed & 0x639d);
                    if(Log.isLoggable(ComposeHelpers.decryptString("", sval1), 5)) {
                        int seed2 = MersenneTwister.nextInt();
                        int seed3 = MersenneTwister.nextInt();
                        StatusBannerUi.logDecoded("", (short) (~30109 & seed2 | ~seed2 & 0x759d), (short) ((seed3 | 0x558d) & (~seed3 | ~21901)));
                    }
                    return null;
                }
                return buffer.toByteArray();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchDecode(i, args);
    }
}
