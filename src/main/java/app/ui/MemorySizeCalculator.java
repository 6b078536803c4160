/*
 * Computes byte budgets for a memory cache and a bitmap pool in the constructor, from the device
 * memory class, the screen's pixel area and whether the device is low-RAM. The results are stored
 * once in final fields. When debug logging is enabled for a decoded tag, the constructor also
 * assembles a diagnostic string of the computed sizes, formatted through the instance dispatcher.
 * isLowRam and formatSize route through static and instance dispatchers whose case is chosen by an
 * id modulo a runtime key.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

public final class MemorySizeCalculator {
    @VisibleForTesting
    public static final int SCREEN_COUNT = 4;
    public static final int LOW_RAM_DIVISOR = 2;
    public static final String STATIC_TEXT;
    public final int targetScreens;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;
    public final Context context;

    static {
        // STATIC_TEXT is produced once at class load from seeds and constants combined by bit
        // masks; the form (a | b) & (~a | ~b) equals a XOR b.
        int mixed = 0x58f4516 ^ 0x3ce515d1;
        int firstKey = ~-963266632 & mixed | ~mixed & 0xc695b7b8;
        int staticSeed = StaticSeed.value();
        int textSeed = TextSeed.value();
        STATIC_TEXT = ConstantDecoder.decode("",
                (short) ((textSeed | firstKey) & (~textSeed | ~firstKey)), (short) (TextSeed.value() ^ (~-1367701186 & staticSeed | ~staticSeed & 0xae7a893e)));
    }

    public MemorySizeCalculator(MemoryConfig memoryConfig) {
        context = memoryConfig.context;
        // Low-RAM devices target half the configured screen count using integer division, so 4
        // becomes 2 and 3 becomes 1.
        targetScreens = memoryConfig.activityManager.isLowRamDevice() ? memoryConfig.screenCount / 2 : memoryConfig.screenCount;
        ActivityManager activityManager = memoryConfig.activityManager;
        float memoryFactor = memoryConfig.memoryFactor;
        float lowRamFactor = memoryConfig.lowRamFactor;
        // The byte ceiling is the memory class in megabytes, times 1048576, times the factor
        // chosen by the low-RAM test. For example, 256 at factor 0.4 gives round(268435456 * 0.4)
        // = 107374182.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? lowRamFactor : memoryFactor));
        // Bytes for one full screen at four bytes per pixel: 1080 by 1920 gives 8294400. The
        // product is computed as an int before it is widened to float.
        float screenSize = memoryConfig.dimensions.getWidth() * memoryConfig.dimensions.getHeight() * 4;
        int bitmapSize = Math.round(memoryConfig.bitmapFactor * screenSize);
        int cacheSize = Math.round(screenSize * memoryConfig.cacheFactor);
        // The target screen count is subtracted from the byte ceiling to give the limit that the
        // combined request is checked against.
        int referenceMaxSize = maxSize - targetScreens;
        int requestedSize = cacheSize + bitmapSize;

        // Requested sizes that fit are used unchanged. For example, bitmap factor 4 and cache
        // factor 2 on an 8294400-byte screen request 33177600 plus 16588800, which is 49766400 and
        // well under 107374182.
        if (requestedSize <= referenceMaxSize) {
            memoryCacheSize = cacheSize;
            bitmapPoolSize = bitmapSize;
        } else {
            float bitmapFactor = memoryConfig.bitmapFactor;
            float cacheFactor = memoryConfig.cacheFactor;
            // Otherwise the limit is split in proportion to the two factors. A limit of 30000000
            // with factors 4 and 2 gives a scale of 5000000, a cache of 10000000 and a pool of
            // 20000000. Factors that sum to zero make this float division infinite or NaN.
            float scale = referenceMaxSize / (bitmapFactor + cacheFactor);

            memoryCacheSize = Math.round(cacheFactor * scale);
            bitmapPoolSize = Math.round(scale * memoryConfig.bitmapFactor);
        }
        int tagSeed = TextSeed.value();
        int tagMask = TextSeed.value();
        // The diagnostic assembly below runs only when the decoded tag is loggable at DEBUG level.
        if (Log.isLoggable(TagDecoder.decode("",
                (short) (~-32354 & tagSeed | ~tagSeed & ~0x7e61), (short) ((tagMask | 0xffffffa9) & (~tagMask | ~-87))), Log.DEBUG)) {
            // Builds a diagnostic message from encoded segments; the result is discarded.
            StringBuilder builder = new StringBuilder()
                    .append(MessageDecoder.decode("",
                    (short) (DispatchKey.value() ^ 0x5676), (short) (DispatchKey.value() ^ 0x17b7)))
                    .append(formatSize(memoryCacheSize));

            // Each of the following loops reads code points one at a time and maps each through
            // its CharCodec. It applies an offset built from a key and the current position, then
            // appends the collected text followed by the next value.
            short firstKey = (short) (MaskSeed.value() ^ 0x7616);
            int[] firstChars = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (k & k) + (k | k) equals 2k, so the subtracted offset is twice the key plus the
                // position.
                int doubledKey = (firstKey & firstKey) + (firstKey | firstKey);
                firstChars[firstLength] = codec.fromValue(value - ((doubledKey & firstLength) + (doubledKey | firstLength)));
                int carry = 1;
                // This carry loop adds 1 to the length bit by bit, the same as an increment.
                while (carry != 0) {
                    int sum = firstLength ^ carry;
                    carry = (firstLength & carry) << 1;
                    firstLength = sum;
                }
            }
            builder.append(new String(firstChars, 0, firstLength)).append(formatSize(bitmapPoolSize));

            int secondSeed = DispatchKey.value();
            short secondKey = (short) (~9775 & secondSeed | ~secondSeed & 0x262f);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = (secondKey & secondKey) + (secondKey | secondKey);
                int carry = secondKey;
                // Adds secondKey to the doubled key by XOR and shifted carry, giving three times
                // the key before the position is added.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                secondChars[secondLength] = codec.fromValue(value - (offset + secondLength));
                // (n & 1) + (n | 1) equals n + 1.
                secondLength = (secondLength & 1) + (secondLength | 1);
            }
            builder.append(new String(secondChars, 0, secondLength)).append(formatSize(targetScreens));

            int thirdSeed = TextSeed.value();
            short thirdKey = (short) ((thirdSeed | 0xffffb2a4) & (~thirdSeed | ~-19804));
            short thirdStep = (short) (TextSeed.value() ^ 0xffffac2f);
            int[] thirdChars = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int step = thirdLength * thirdStep;
                // The step grows by thirdStep per position and is XORed with the key before being
                // subtracted.
                thirdChars[thirdLength] = codec.fromValue(value - ((step | thirdKey) & (~step | ~thirdKey)));
                thirdLength++;
            }
            // Records whether the request exceeded the raw ceiling maxSize, not the reduced limit
            // used for the choice above.
            builder.append(new String(thirdChars, 0, thirdLength)).append(requestedSize > maxSize);

            int decoderSeed = ShiftSeed.value();
            builder.append(KeyedDecoder.decode("",
                    (short) ((decoderSeed | 0x7d9e) & (~decoderSeed | ~32158)))).append(formatSize(maxSize));

            int fourthSeed = OffsetSeed.value();
            short fourthKey = (short) ((fourthSeed | 0x6c23) & (~fourthSeed | ~27683));
            int[] fourthChars = new int["".length()];
            CodePointReader fourthReader = new CodePointReader("");
            int fourthLength = 0;
            while (fourthReader.hasNext()) {
                int codePoint = fourthReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The offset becomes three times the key after the carry loop. The position is
                // added to it, and the sum is added to the value rather than subtracted, since (a
                // & b) + (a | b) equals a + b.
                int offset = fourthKey + fourthKey;
                int carry = fourthKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int shifted = (offset & fourthLength) + (offset | fourthLength);
                fourthChars[fourthLength] = codec.fromValue((shifted & value) + (shifted | value));
                fourthLength++;
            }
            builder.append(new String(fourthChars, 0, fourthLength)).append(memoryConfig.activityManager.getMemoryClass());

            int suffixSeed = SuffixSeed.value();
            builder.append(SimpleDecoder.decode("",
                    (short) ((suffixSeed | 0x1f16) & (~suffixSeed | ~7958)))).append(memoryConfig.activityManager.isLowRamDevice()).toString();
        }
    }

    // Selects the operation by id modulo a key computed at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        // Only the low-RAM query case exists; other ids return null, which the Boolean cast in
        // isLowRam cannot unbox.
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 3:
                return ((ActivityManager) args[0]).isLowRamDevice();
            default:
                return null;
        }
    }

    /**
     * Boxes the int as an Integer for the dispatcher, whose formatting case renders a byte count
     * such as 8294400 as a readable size string through the platform Formatter.
     */
    private String formatSize(int i) {
        return (String) dispatch(587812, i);
    }

    /**
     * ActivityManager.isLowRamDevice exists only from API level 19, which this annotation
     * declares.
     */
    @TargetApi(19)
    public static boolean isLowRam(ActivityManager activityManager) {
        return (Boolean) dispatchStatic(159201, activityManager);
    }

    // Selects the operation by id modulo a key computed at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 4: {
                int size = (Integer) args[0];
                return Formatter.formatFileSize(context, size);
            }
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
