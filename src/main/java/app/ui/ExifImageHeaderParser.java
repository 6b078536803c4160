/*
 * Reads image orientation from EXIF metadata with the androidx ExifInterface and reports the image
 * type as ImageType.UNKNOWN for both streams and buffers. Each public method forwards to the
 * private invoke dispatcher with an opcode and its arguments. The stream branch parses the stream,
 * reads one integer tag with a default of 1 and turns a stored 0 into -1. The buffer branch wraps
 * the buffer with BufferIo.asArrayView and calls getOrientation again with that view, and the pool
 * argument is never read by the stream branch.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * {@link ExifInterface} を使用して画像の向き情報を読み取るヘッダーパーサー。
 * 画像タイプは常に {@link ImageType#UNKNOWN} を返します。
 */
@RequiresApi(27)
public final class ExifImageHeaderParser implements ImageHeaderParser {
    private Object invoke(int opcode, Object... args) {
        Object r;
        // The branch is chosen by the remainder of opcode modulo a value mixed from
        // RandomSource.nextInt3(), and any other remainder returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10992:
                ByteBuffer byteBuffer = (ByteBuffer) args[0];
                r = ImageType.UNKNOWN;
                break;
            case 11559:
                InputStream inputStream = (InputStream) args[0];
                KeyValueStore2 byteArrayPool = (KeyValueStore2) args[1];
                ExifInterface exifInterface;
                try {
                    exifInterface = new ExifInterface(inputStream);
                } catch (IOException e) {
                    // A parse failure is rethrown through sneakyThrow, so the IOException reaches
                    // callers unwrapped even though getOrientation declares no checked exceptions.
                    throw ExifImageHeaderParser.<RuntimeException>sneakyThrow(e);
                }
                short base = (short) (RandomSource.nextInt3() ^ 0x4f6c);
                int keySeed = RandomSource.nextInt3();
                // (~keySeed & 1399) | (~1399 & keySeed) is bitwise keySeed XOR 1399, truncated to
                // a short like base.
                short key = (short) ((~keySeed & 1399) | (~1399 & keySeed));
                // Builds the EXIF tag name one code point at a time: each code point is moved by
                // its FieldCodec shift plus base, key and its own index, then re-encoded, and
                // length counts the code points written.
                int[] codePoints = new int["Rtjemr^pdig".length()];
                StringCursor cursor = new StringCursor("Rtjemr^pdig");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.encode(codec.shiftFor(codePoint) + base + length + key);
                    length++;
                }
                // When the tag is absent, getAttributeInt returns the default of 1.
                int orientation = exifInterface.getAttributeInt(new String(codePoints, 0, length), 1);
                // Only a stored 0 becomes -1; every other value, including the default 1, is
                // returned unchanged.
                r = orientation == 0 ? -1 : orientation;
                break;
            case 11993:
                ByteBuffer byteBuffer2 = (ByteBuffer) args[0];
                KeyValueStore2 byteArrayPool2 = (KeyValueStore2) args[1];
                r = getOrientation(BufferIo.asArrayView(byteBuffer2), byteArrayPool2);
                break;
            case 12170:
                InputStream inputStream2 = (InputStream) args[0];
                r = ImageType.UNKNOWN;
                break;
            default:
                return null;
        }
        return r;
    }

    // チェック例外を包まずにそのまま呼び出し元へ伝播する
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        // The cast to E is erased at runtime, so any Throwable is thrown as it is, and the
        // declared return type lets callers write it after throw.
        throw (E) t;
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        // The buffer contents are not examined; the type comes from invoke alone.
        return (ImageType) invoke(684522, byteBuffer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    @Override
    public int getOrientation(@NonNull InputStream inputStream, @NonNull KeyValueStore2 byteArrayPool) {
        return ((Number) invoke(11559, inputStream, byteArrayPool)).intValue();
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull KeyValueStore2 byteArrayPool) {
        return ((Number) invoke(697769, byteBuffer, byteArrayPool)).intValue();
    }

    @Override
    @NonNull
    public ImageType getType(@NonNull InputStream inputStream) {
        return (ImageType) invoke(599978, inputStream);
    }
}
