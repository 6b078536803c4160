/*
 * ImageDecoder header callback (API 28 and up) that configures each decode before pixels are read.
 * It picks the hardware or software allocator through AllocatorPolicy, lowers the memory policy
 * for the RGB_565 preference, attaches a partial-image listener, sets a target size scaled by the
 * configured scaler, and can set a target color space. All options are read once in the
 * constructor from DecodeOptions, so one listener applies the same settings to every header it
 * receives.
 */
package app.ui;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/*
 * Scales the image as it decodes.
 * Forces hardware allocator conditionally.
 */
@RequiresApi(api = 28)
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public static final String TEXT;

    /**
     * Obtained once per listener instance, when the listener is built.
     */
    public final AllocatorPolicy allocatorPolicy = AllocatorPolicy.getInstance();

    public final PreferredConfig preferredConfig;

    public final TargetColorSpace colorSpaceTarget;

    public final int requestedWidth;

    public final int requestedHeight;

    public final DispatchBase2 scaler;

    public final boolean allowHardware;

    public ImageHeaderListener(int requestedWidth, int requestedHeight, @NonNull DecodeOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredConfig = options.get(Decoder2.PREFERRED_CONFIG_KEY);
        this.scaler = options.get(DispatchBase2.SCALER_KEY);
        // Reads the option twice so that a missing entry becomes false instead of failing when
        // unboxed.
        this.allowHardware = options.get(Decoder2.ALLOW_HARDWARE_KEY) != null &&
                options.get(Decoder2.ALLOW_HARDWARE_KEY);
        this.colorSpaceTarget = options.get(Decoder2.COLOR_SPACE_KEY);
    }

    @Override
    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                                @NonNull ImageDecoder.Source source) {
        // The hardware allocator is set only when the policy accepts the requested size and the
        // allow flag; otherwise the software allocator is set explicitly.
        if (allocatorPolicy.canUseHardware(
                requestedWidth,
                requestedHeight,
                allowHardware,
                false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // Only the RGB_565 preference switches to the low-RAM memory policy; any other value keeps
        // the decoder's default.
        if (preferredConfig == PreferredConfig.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(new ImageDecodeListener(this));

        final Size inSize = info.getSize();
        // Integer.MIN_VALUE in a requested dimension means the source dimension is used. Example:
        // requested MIN_VALUE x 200 on a 400 x 300 image gives 400 x 200 as the target passed to
        // the scaler.
        int width = requestedWidth == Integer.MIN_VALUE ? inSize.getWidth() : requestedWidth;
        int height = requestedHeight == Integer.MIN_VALUE ? inSize.getHeight() : requestedHeight;

        // The scaler receives the source and target sizes and returns one factor, applied to both
        // axes so the aspect ratio is kept.
        float scaleFactor =
                scaler.computeScale(
                        inSize.getWidth(),
                        inSize.getHeight(),
                        width,
                        height);

        // Rounded rather than truncated: a 333 px width at factor 0.5 gives 166.5, which becomes
        // 167.
        int scaledWidth = Math.round(inSize.getWidth() * scaleFactor);
        int scaledHeight = Math.round(inSize.getHeight() * scaleFactor);
        // The verbose message is built only when verbose logging is enabled for the tag returned
        // by TextCipher.decode, so ordinary decodes skip the string work.
        if (Log.isLoggable(TextCipher.decode("", (short) (KeyStream.next() ^ 0x422d), (short) (KeyStream.next() ^ 0x3ee9)), Log.VERBOSE)) {
            // Decodes the first text part with a key that grows with the position.
            short firstKey = (short) (KeyStream.next() ^ 0x6ee4);
            int[] firstChars = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstLength = 0;
            while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                firstChars[firstLength] = codec.fromInt(codec.toInt(codePoint) - (firstKey + firstLength));
                firstLength++;
            }
            String firstPart = new String(firstChars, 0, firstLength);

            // Decodes the second text part with the shared key table.
            short secondBase = (short) (RandomSource.nextInt3() ^ 0x6179);
            short secondStep = (short) (RandomSource.nextInt3() ^ 0x5020);
            int[] secondChars = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondLength = 0;
            while (secondIterator.hasNext()) {
                int codePoint = secondIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                short tableKey = KeyTable.values[secondLength % KeyTable.values.length];
                // Each position's key starts at secondBase and grows by secondStep, and is then
                // XORed with a KeyTable.values entry that cycles by position modulo the table
                // length.
                int key = secondLength * secondStep + secondBase;
                secondChars[secondLength] = codec.fromInt(value - (key ^ tableKey));
                secondLength++;
            }
            String secondPart = new String(secondChars, 0, secondLength);

            new StringBuilder()
                    .append(firstPart)
                    .append(inSize.getWidth())
                    .append(secondPart)
                    .append(inSize.getHeight())
                    .append(CountryOfResidenceScreen.decodeString("", (short) (KeyStream.next() ^ 0x6555), (short) (KeyStream.next() ^ 0x7d0)))
                    .append(scaledWidth)
                    .append(secondPart)
                    .append(scaledHeight)
                    .append(LabelCipher.decode("", (short) (MersenneTwister.nextInt() ^ 0x512b), (short) (MersenneTwister.nextInt() ^ 0x5b99)))
                    .append(scaleFactor)
                    .toString();
        }
        // Must be set inside this header callback, because ImageDecoder accepts a target size only
        // before decoding starts.
        decoder.setTargetSize(scaledWidth, scaledHeight);

        // Without a configured color space, the decoder's own choice is kept. Display P3 is used
        // only when it was requested and the source reports a wide-gamut space; every other case
        // gets sRGB.
        if (colorSpaceTarget != null) {
            decoder.setTargetColorSpace(ColorSpace.get(
                    colorSpaceTarget == TargetColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null && info.getColorSpace().isWideGamut()
                    ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        }
    }

    static {
        // Assigned once when the class loads, from TypographyComposables.decodeString with keys
        // derived from SeedHolder.seedKey().
        TEXT = TypographyComposables.decodeString("", (short) (SeedHolder.seedKey() ^ 0x53ac), (short) (SeedHolder.seedKey() ^ 0x1f76));
    }
}
