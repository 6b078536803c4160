/*
 * Describes a target image size with a positive width and height, a sample size that starts at 1,
 * and a bitmap config for callers to set. Both constructors reject dimensions that are not
 * positive. setSampleSize goes through dispatch, which validates the value, stores it and returns
 * this so calls can be chained.
 */
package app.ui;

import android.graphics.Bitmap;

public class ImageSize {
    public Bitmap.Config config;
    public final int height;
    public int sampleSize = 1;
    public final int width;

    public ImageSize(int size) {
        // A single size gives a square, so a value of 0 fails the same way as in the two-argument
        // form.
        this(size, size);
    }

    public ImageSize(int width, int height) {
        // Width is checked first. (0, 50) throws the message built after this block, while (100,
        // 0) throws the one decoded inside it.
        if (width > 0) {
            if (height <= 0) {
                throw new IllegalArgumentException(PhotoPickerScreen.decodeString("", (short) (SeedProviderB.nextSeed() ^ 0x1cd9)));
            }
            this.width = width;
            this.height = height;
            return;
        }
        // Each code point is shifted by three times the key plus its index
        short key = (short) (MessageSeedProvider.nextSeed() ^ 0x26ba);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
            length++;
        }
        throw new IllegalArgumentException(new String(chars, 0, length));
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 1: {
                int intValue = (Integer) args[0];
                // Zero and negative values are rejected, so sampleSize never drops below 1.
                if (intValue <= 0) {
                    throw new IllegalArgumentException(ErrorTextDecoder.decode("", (short) (MessageSeedProvider.nextSeed() ^ 0x48fe)));
                }
                this.sampleSize = intValue;
                return this;
            }
            default:
                return null;
        }
    }

    public ImageSize setSampleSize(int sampleSize) {
        // When the seed-derived remainder is 1 this returns the same object; for example,
        // size.setSampleSize(2) yields size with sampleSize 2. Any other remainder returns null
        // and leaves the field unchanged.
        return (ImageSize) dispatch(832729, Integer.valueOf(sampleSize));
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }
}
