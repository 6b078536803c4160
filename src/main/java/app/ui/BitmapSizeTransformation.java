/*
 * Resizes a bitmap to one fixed target size and gives that size value-based identity, so two
 * instances with the same size are equal, hash alike and feed identical bytes into a cache-key
 * digest. Each public override passes a fixed opcode and its arguments to handle. The switch in
 * handle picks the operation from the opcode's remainder. Remainders that match no case fall
 * through to the parent's dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BitmapSizeTransformation extends BitmapResourceTransform {
    /**
     * Built once by the static block. ID_BYTES comes from a separate decode call, and only
     * ID_BYTES is written into the cache-key digest.
     */
    public static final String ID;
    public static final byte[] ID_BYTES;
    /**
     * The only per-instance state; equality, the hash and the digest all depend on it alone.
     */
    public final int size;

    static {
        // Decodes the id string character by character.
        short key = (short) (SeedProvider.nextSeed() ^ 0x4a6b);
        // The key is drawn from SeedProvider before the offset, so swapping these two lines
        // changes every output character.
        short offset = (short) (SeedProvider.nextSeed() ^ 0x10c6);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Each output character is shifted by the key plus its own index minus the offset, so
            // the same input character gives different output at different positions.
            decoded[length] = codec.encode(key + length + value - offset);
            length++;
        }
        ID = new String(decoded, 0, length);
        ID_BYTES = BoundServiceConnection.decode("", (short) (SeededRandom2.nextSecureInt() ^ 0x63d8)).getBytes(Digestible.CHARSET);
    }

    public BitmapSizeTransformation(int size) {
        // Rejects zero and negative sizes before the field is set.
        Preconditions.checkArgument(size > 0, HealthSystemsScreenKt.decode("", (short) (MersenneTwister.nextInt() ^ 0x5a49)));
        this.size = size;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1:
                BitmapPool bitmapPool = (BitmapPool) args[0];
                Bitmap bitmap = (Bitmap) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                result = BitmapOps.transformSize(bitmapPool, bitmap, size);
                break;
            case 1930:
                Object other = args[0];
                boolean autoStateSaved = other instanceof BitmapSizeTransformation;
                // True only for another instance of this class with the same size; null or any
                // other type gives false.
                result = autoStateSaved ? size == ((BitmapSizeTransformation) other).size : false;
                break;
            case 5601:
                // Derived from size alone, which keeps it consistent with equals; int
                // multiplication and subtraction wrap on overflow.
                int hash = BitmapSizes.hashOf(size) * 31 - 569625254;
                result = hash;
                break;
            case 11680:
                MessageDigest messageDigest = (MessageDigest) args[0];
                messageDigest.update(ID_BYTES);
                // The digest receives ID_BYTES followed by the size as four big-endian bytes; for
                // example, size 256 adds 00 00 01 00.
                byte[] data = ByteBuffer.allocate(4).putInt(size).array();
                messageDigest.update(data);
                break;
            default:
                // The parent receives the already reduced index, not the raw opcode.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) handle(491770, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(715869, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        handle(648472, messageDigest);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return (Bitmap) handle(906205, bitmapPool, bitmap, outWidth, outHeight);
    }
}
