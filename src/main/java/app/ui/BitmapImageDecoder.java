/*
 * Decodes bitmaps on API 28+ through the platform ImageDecoder and wraps each result with the
 * shared bitmap pool. The typed handles and decode overloads do the work. The Object overloads
 * required by ResourceDecoder pass their arguments, in the same order, to dispatchInternal. It
 * picks a typed overload from the remainder of the id divided by a divisor built from
 * RandomSource.nextInt3 at call time. Before returning, decode may assemble a verbose diagnostic
 * line from text that is rebuilt from key-shifted code points.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ImageDecoder.Source}s with {@link ImageDecoder}.
 */
@RequiresApi(api = 28)
public final class BitmapImageDecoder implements ResourceDecoder {
    /**
     * Created once per decoder and handed to every BitmapResource2 this instance returns, so all
     * decoded bitmaps share one pool.
     */
    public final BitmapPool bitmapPool = new BitmapPool3();

    /**
     * Accepts every ImageDecoder.Source without inspecting it or the options.
     */
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull DecodeOptions options) {
        return true;
    }

    /**
     * The boxed Boolean from dispatchInternal is unboxed here, so the chosen case has to be the
     * typed handles overload.
     */
    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
        return (Boolean) dispatchInternal(164535, source, options);
    }

    /**
     * Decodes the whole source in one call and lets ImageHeaderListener apply the requested width,
     * height and options. Any throwable, checked IOException included, leaves unwrapped through
     * sneakyThrow.
     */
    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, final @NonNull DecodeOptions options) {
        try {
            Bitmap result = ImageDecoder.decodeBitmap(source, new ImageHeaderListener(width, height, options));
            // Both per-position shifts come from TagKey, XORed with different constants and
            // truncated to 16 bits.
            short tagOffset = (short) (TagKey.get() ^ 0x4b77);
            short tagStep = (short) (TagKey.get() ^ 0x3796);
            // The output array is sized by the input length because each input code point yields
            // at most one output code point.
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short key = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
                // Each code point is moved down in its CharCodec index space by (position *
                // tagStep + tagOffset) XOR a cycling KeyTable entry. With four keys, for example,
                // position 5 uses KEYS[1].
                tagChars[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - ((tagLength * tagStep + tagOffset) ^ key));
                tagLength++;
            }
            // The rebuilt tag gates the whole diagnostic block, so the message text is only
            // assembled when verbose logging is enabled for that tag.
            if (Log.isLoggable(new String(tagChars, 0, tagLength), Log.VERBOSE)) {
                StringBuilder message = new StringBuilder();
                short prefixOffset = (short) (PrefixKey.get() ^ 0x1861);
                short prefixBias = (short) (PrefixKey.get() ^ 0x6fae);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This shift moves the other way from the tag's and is not XORed. With offset
                    // 10, bias 3 and position 2, for example, the index drops by 10 + 2 - 3 = 9.
                    prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixOffset + prefixLength) + prefixBias);
                    prefixLength++;
                }
                // The message starts with the decoded bitmap's actual width, and its height
                // follows after the separator.
                StringBuilder withWidth = message.append(new String(prefixChars, 0, prefixLength)).append(result.getWidth());
                short separatorOffset = (short) (SharedKey.get() ^ 0x7dd9);
                short separatorBias = (short) (SharedKey.get() ^ 0x513e);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The separator reverses the prefix's direction: it adds offset plus position
                    // and subtracts the bias.
                    separatorChars[separatorLength] = codec.fromIndex(separatorOffset + separatorLength + codec.toIndex(codePoint) - separatorBias);
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                // The same separator sits between the actual size and the requested target size
                // that follows the StringDecoder text.
                StringBuilder withTarget = withWidth.append(separator).append(result.getHeight())
                        .append(StringDecoder.decode("", (short) (SharedKey.get() ^ 0x1561)))
                        .append(width).append(separator).append(height);
                short suffixStep = (short) (SuffixKey.get() ^ 0x4e1d);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The suffix subtracts three times suffixStep plus the position. With step 4
                    // at position 1, for example, the index drops by 13.
                    suffixChars[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) - (suffixStep + suffixStep + suffixStep + suffixLength));
                    suffixLength++;
                }
                // the message is built but never written to the log
                withTarget.append(new String(suffixChars, 0, suffixLength)).toString();
            }
            // Returns the wrapped bitmap whether or not the diagnostic block ran.
            return new BitmapResource2(result, bitmapPool);
        } catch (Throwable thrown) {
            // Written as a throw so the compiler accepts that this path never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
        // Width and height are boxed into the Object array and cast back to Integer by the typed
        // case.
        return (Resource) dispatchInternal(1066859, source, width, height, options);
    }

    private Object dispatchInternal(int methodId, Object... args) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Argument positions match the typed decode signature: source, width, height, options.
            case 1457 -> decode((ImageDecoder.Source) args[0], (Integer) args[1], (Integer) args[2], (DecodeOptions) args[3]);
            case 5337 -> handles((ImageDecoder.Source) args[0], (DecodeOptions) args[1]);
            default -> null;
        };
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }

    static {
        // The key for TEXT mixes InitKey with a constant pair, and the per-character bias is
        // SharedKey XORed with that key, cut to 16 bits.
        int key = InitKey.get() ^ (0x6cc69f4d ^ 0x1a38869e);
        short bias = (short) (SharedKey.get() ^ key);
        int[] data = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point's codec index drops by bias plus its position, so equal input
            // characters at different positions map to different outputs.
            data[index] = codec.fromIndex(codec.toIndex(codePoint) - (bias + index));
            index++;
        }
        TEXT = new String(data, 0, index);
    }
    /**
     * This final field is assigned by the static block above. Java allows a simple-name assignment
     * before the declaration, but not a read.
     */
    public static final String TEXT;

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is, and callers
        // infer T as RuntimeException so no throws clause is needed.
        throw (T) thrown;
    }
}
