/*
 * Writes a decoded bitmap to a file as compressed image data and reports whether the write
 * finished. Each public entry point hands a selector and arguments to dispatch, which picks a case
 * by the selector's remainder against a divisor mixed with RandomSource.nextInt3(). The encode
 * case gets the format through getFormat and the quality from the options. It streams the bitmap
 * into the file, through a buffer wrapper when a store is present, then logs at debug or verbose
 * level when enabled. The static keys QUALITY and FORMAT are the option names read from
 * DecodeOptions to steer that output.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapEncoder implements AsyncResultSource {

    /**
     * Option key for the compression quality passed to Bitmap.compress; the static block builds it
     * with a default of 90.
     */
    public static final CacheKey3<Integer> QUALITY;

    public static final String TAG;

    /**
     * Option key for a forced compression format; when it holds no value, getFormat chooses by
     * alpha instead.
     */
    public static final CacheKey3<Bitmap.CompressFormat> FORMAT;

    static {
        // Decodes the value of TAG.
        int tagSeed = SeedHolder.seedKey();
        // The pattern (~a & s | ~s & a) is a bitwise XOR of the seed with the constant, cut to 16
        // bits by the short cast.
        short tagKey = (short) (~21830 & tagSeed | ~tagSeed & 0x5546);
        int[] tagChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int shift = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            // Each output character is the codec value plus the key XORed with the position, so
            // the same source character decodes differently at each index.
            tagChars[shift] = codec.decodeChar(((tagKey | shift) & (~tagKey | ~shift)) + codec.readChar(codePoint));
            // (shift & 1) + (shift | 1) always equals shift + 1: for 2 it gives 0 + 3 = 3, and for
            // 3 it gives 1 + 3 = 4.
            shift = (shift & 1) + (shift | 1);
        }
        TAG = new String(tagChars, 0, shift);

        // Decodes the key of QUALITY.
        Integer defaultQuality = 90;
        short qualityKey = (short) (HashConstants.getHash() ^ 0x4519);
        int[] qualityChars = new int["".length()];
        StringCursor qualityCursor = new StringCursor("");
        int qualityIndex = 0;
        while (qualityCursor.hasNext()) {
            int codePoint = qualityCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            int codeChar = codec.readChar(codePoint);
            // This loop adds without the + operator, taking XOR as the partial sum and AND shifted
            // left as the carry, and leaves doubled at twice qualityKey. With 5 and 5 it passes
            // through 0 with carry 10, then ends at 10.
            int doubled = qualityKey;
            int carry = qualityKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // total becomes three times qualityKey; the two loops below add the position and then
            // the codec value, so the offset rises by one per index.
            int total = doubled + qualityKey;
            int indexCarry = qualityIndex;
            while (indexCarry != 0) {
                int sum = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = sum;
            }
            while (codeChar != 0) {
                int sum = total ^ codeChar;
                codeChar = (total & codeChar) << 1;
                total = sum;
            }
            qualityChars[qualityIndex] = codec.decodeChar(total);
            qualityIndex = (qualityIndex & 1) + (qualityIndex | 1);
        }
        // Only the key name is computed here; the integer 90 is stored alongside it as the
        // default.
        QUALITY = CacheKey3.of(new String(qualityChars, 0, qualityIndex), defaultQuality);

        int formatSeed = SeededRandom2.nextSecureInt();
        // FORMAT is built as a name-only key with no default, so an unset option can read as null,
        // which getFormat handles.
        FORMAT = CacheKey3.named(StringDecoder3.decode("", (short) (~12718 & formatSeed | ~formatSeed & 0x31ae)));
    }

    /**
     * Optional store handed to PooledBufferOutputStream during encode; when it is null, compressed
     * bytes go straight to the FileOutputStream.
     */
    public final @Nullable KeyValueStore2 store;

    /**
     * Leaves store null, so encode never wraps the file stream.
     */
    @Deprecated
    public BitmapEncoder() {
        store = null;
    }

    public BitmapEncoder(@NonNull KeyValueStore2 store) {
        this.store = store;
    }

    /**
     * Resolves the output format for one bitmap through dispatch; encode calls it once per write.
     */
    private Bitmap.CompressFormat getFormat(Bitmap bitmap, DecodeOptions decodeOptions) {
        return (Bitmap.CompressFormat) dispatch(134710, bitmap, decodeOptions);
    }

    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 4: {
                    Bitmap bitmap = (Bitmap) args[0];
                    DecodeOptions decodeOptions = (DecodeOptions) args[1];
                    // An explicit FORMAT option takes precedence over the bitmap's own properties.
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) decodeOptions.get(BitmapEncoder.FORMAT);
                    // Without an option, a bitmap lacking alpha becomes JPEG and one with alpha
                    // becomes PNG, because JPEG keeps no transparency.
                    return format != null ? format : !bitmap.hasAlpha() ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                }
                case 10941: {
                    Object input = args[0];
                    File file = (File) args[1];
                    DecodeOptions options = (DecodeOptions) args[2];
                    // The object given to encode must be a Resource whose get() yields a Bitmap;
                    // anything else fails a cast with ClassCastException, which rethrow passes on
                    // unchanged.
                    Resource resource = (Resource) input;

                    // Decodes the tag passed to Log.isLoggable.
                    short seedKey0 = (short) (SeededRandom2.nextSecureInt() ^ 0x4a0e);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int shift = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.next();
                        FieldCodec codec = FieldCodec.forCode(code);
                        // The tag for Log.isLoggable is rebuilt on every call by subtracting the
                        // seed key XORed with the position from each codec value.
                        tagChars[shift] = codec.decodeChar(codec.readChar(code) - (~shift & seedKey0 | ~seedKey0 & shift));
                        int increment = 1;
                        // Adds one to shift by carry propagation: from 1, XOR gives 0 and the
                        // carry 2 moves on, so the loop ends at 2.
                        while (increment != 0) {
                            int sum = shift ^ increment;
                            increment = (shift & increment) << 1;
                            shift = sum;
                        }
                    }
                    String str = new String(tagChars, 0, shift);

                    Bitmap bitmap = (Bitmap) resource.get();
                    Bitmap.CompressFormat format = this.getFormat(bitmap, options);
                    Integer.valueOf(bitmap.getWidth());
                    Integer.valueOf(bitmap.getHeight());

                    int seedA = SeedProviderB.next();
                    short seedValA = (short) (~30009 & seedA | ~seedA & 0x7539);
                    int seedC = SeedProviderB.next();
                    short seedB = (short) (~5714 & seedC | ~seedC & 0x1652);
                    int[] labelChars = new int["".length()];
                    StringCursor labelCursor = new StringCursor("");
                    int labelIndex = 0;
                    while (labelCursor.hasNext()) {
                        int code = labelCursor.next();
                        FieldCodec codec = FieldCodec.forCode(code);
                        labelChars[labelIndex] = codec.decodeChar(codec.readChar(code) - (seedValA + labelIndex) - seedB);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = labelIndex ^ increment;
                            increment = (labelIndex & increment) << 1;
                            labelIndex = sum;
                        }
                    }
                    new String(labelChars, 0, labelIndex);

                    // Start time for the elapsed seconds reported in the verbose message.
                    long startNanos = NanoClock.now();
                    // The quality goes straight to Bitmap.compress, which takes 0 to 100. If the
                    // lookup returns null, the unboxing throws a NullPointerException, which
                    // rethrow passes on.
                    int quality = options.get(QUALITY).intValue();
                    // success stays false unless compress and the first close both finish without
                    // an IOException; encode returns this value.
                    boolean success = false;
                    OutputStream stream = null;
                    try {
                        // Opening the file creates or truncates it. If opening fails,
                        // FileNotFoundException, a subclass of IOException, reaches the handler
                        // while stream is still null.
                        stream = new FileOutputStream(file);

                        if (store != null) {
                            // stream is reassigned to the wrapper so that every later close
                            // targets the wrapper rather than the bare file stream.
                            stream = new PooledBufferOutputStream(stream, store);
                        }
                        bitmap.compress(format, quality, stream);
                        stream.close();
                        success = true;
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG; when that level is enabled for the tag, a decoded
                        // notice is passed to NoticeComposables.show for the failed write.
                        if (Log.isLoggable(str, 3)) {
                            int key1 = HashConstants.getHash();
                            NoticeComposables.show("", (short) ((key1 | 0x51b5) & (~key1 | ~20917)));
                        }
                    } finally {
                        // Closes whatever stream was opened, including after a successful write
                        // where it was already closed. An error from this second close is
                        // swallowed so it cannot replace the result.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                // Do nothing.
                            }
                        }
                    }

                    // Builds the verbose summary message; the result is discarded.
                    if (Log.isLoggable(str, 2)) {
                        StringBuilder builder3 = new StringBuilder();
                        int seedB2 = SeedHolder.seedKey();
                        short tagMask = (short) (~470 & seedB2 | ~seedB2 & 0x1d6);
                        short keyTransform = (short) (SeedHolder.seedKey() ^ 0x6fc9);
                        int[] decrypted = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int indexCounter = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            FieldCodec codec = FieldCodec.forCode(code);
                            int codeChar = codec.readChar(code);
                            int offset = tagMask + indexCounter;
                            // (offset & c) + (offset | c) equals offset + c, so each character is
                            // the codec value plus a position offset plus keyTransform. With
                            // offset 6 and c 3 this gives 2 + 7 = 9.
                            decrypted[indexCounter] = codec.decodeChar((offset & codeChar) + (offset | codeChar) + keyTransform);
                            indexCounter++;
                        }
                        String decoded = new String(decrypted, 0, indexCounter);
                        StringBuilder builder4 = builder3.append(decoded).append(format);

                        int keyPart3 = RandomSource.nextInt3();
                        short mask = (short) ((keyPart3 | 0x1112) & (~keyPart3 | ~4370));
                        decrypted = new int["".length()];
                        cursor = new StringCursor("");
                        indexCounter = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            FieldCodec codec = FieldCodec.forCode(code);
                            int codeChar = codec.readChar(code);
                            // ParcelUtils.KEYS is indexed by position modulo its length, so labels
                            // longer than the table reuse its entries from the start.
                            short keyPart = ParcelUtils.KEYS[indexCounter % ParcelUtils.KEYS.length];
                            int doubledMask = mask;
                            int carry = mask;
                            while (carry != 0) {
                                int sum = doubledMask ^ carry;
                                carry = (doubledMask & carry) << 1;
                                doubledMask = sum;
                            }
                            // Because + binds tighter than ^, this is keyPart XOR (twice mask plus
                            // the position), and then the codec value is added.
                            decrypted[indexCounter] = codec.decodeChar((keyPart ^ doubledMask + indexCounter) + codeChar);
                            indexCounter++;
                        }
                        StringBuilder builder5 = builder4.append(new String(decrypted, 0, indexCounter)).append(CollectionUtils2.byteCount(bitmap));

                        int dynamicKey = SeedRandom.nextInt();
                        short keyC = (short) (~-15882 & dynamicKey | ~dynamicKey & ~0x3e09);
                        decrypted = new int["".length()];
                        cursor = new StringCursor("");
                        indexCounter = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            FieldCodec codec = FieldCodec.forCode(code);
                            int codeChar = codec.readChar(code);
                            int key = ParcelUtils.KEYS[indexCounter % ParcelUtils.KEYS.length];
                            int offset = keyC;
                            int carry = indexCounter;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // ((key | offset) & (~key | ~offset)) is key XOR offset, where offset
                            // is keyC plus the position; the result is subtracted from the codec
                            // value.
                            decrypted[indexCounter] = codec.decodeChar(codeChar - ((key | offset) & (~key | ~offset)));
                            indexCounter = (indexCounter & 1) + (indexCounter | 1);
                        }
                        StringBuilder builder6 = builder5.append(new String(decrypted, 0, indexCounter)).append(NanoClock.nanosToSeconds(startNanos));

                        int configParam = SeedProviderB.next();
                        short configA = (short) ((configParam | 0x5b90) & (~configParam | ~23440));
                        short configC = (short) (SeedProviderB.next() ^ 0x689a);
                        decrypted = new int["".length()];
                        cursor = new StringCursor("");
                        indexCounter = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            FieldCodec codec = FieldCodec.forCode(code);
                            int codeChar = codec.readChar(code);
                            short keyPart = ParcelUtils.KEYS[indexCounter % ParcelUtils.KEYS.length];
                            // (a & a) + (a | a) equals a + a, so xor starts at twice configA, and
                            // the loop adds the position times configC.
                            int xor = (configA & configA) + (configA | configA);
                            int scale = indexCounter * configC;
                            while (scale != 0) {
                                int intermediate = xor ^ scale;
                                scale = (xor & scale) << 1;
                                xor = intermediate;
                            }
                            // The table entry XORed with that offset is added to the codec value.
                            decrypted[indexCounter] = codec.decodeChar(((keyPart | xor) & (~keyPart | ~xor)) + codeChar);
                            scale = 1;
                            while (scale != 0) {
                                int temp = indexCounter ^ scale;
                                scale = (indexCounter & scale) << 1;
                                indexCounter = temp;
                            }
                        }
                        StringBuilder builder7 = builder6.append(new String(decrypted, 0, indexCounter)).append((Object) options.get(BitmapEncoder.FORMAT));

                        short keyD = (short) (SeededRandom2.nextSecureInt() ^ 0x1e46);
                        short keyE = (short) (SeededRandom2.nextSecureInt() ^ 0xe9e);
                        decrypted = new int["".length()];
                        cursor = new StringCursor("");
                        indexCounter = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            FieldCodec codec = FieldCodec.forCode(code);
                            int codeChar = codec.readChar(code);
                            int index5 = indexCounter * keyE;
                            // index5 becomes the position times keyE, XORed with keyD; the next
                            // line adds it to the codec value by the same AND-plus-OR sum used
                            // above.
                            index5 = ~keyD & index5 | ~index5 & keyD;
                            decrypted[indexCounter] = codec.decodeChar((index5 & codeChar) + (index5 | codeChar));
                            indexCounter = (indexCounter & 1) + (indexCounter | 1);
                        }
                        builder7.append(new String(decrypted, 0, indexCounter)).append(bitmap.hasAlpha()).toString();
                    }
                    // Returns the Boolean that encode unboxes; it is false after any IOException.
                    return success;
                }
                case 11179: {
                    DecodeOptions decodeOptions = (DecodeOptions) args[0];
                    // This case yields RuleContext.TRANSFORMED whatever the options hold; the
                    // argument is read but not consulted.
                    return RuleContext.TRANSFORMED;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves dispatch unchanged by way of rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean encode(@NonNull Object object, @NonNull File file, @NonNull DecodeOptions options) {
        // Unboxes the dispatch result, so a null from an unmatched case surfaces as a
        // NullPointerException.
        return (Boolean) dispatch(219123, object, file, options);
    }

    @Override
    public @NonNull RuleContext getEncodeStrategy(@NonNull DecodeOptions options) {
        return (RuleContext) dispatch(1003105, options);
    }

    @Override
    public Object call(int id, Object... args) {
        // Exposes dispatch for any selector; results are untyped, and an unmatched remainder gives
        // null.
        return dispatch(id, args);
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared or
     * wrapped. The RuntimeException return type only lets callers write throw rethrow(e), because
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
