/*
 * Defines a bitmap transformation whose public methods each pass an opcode to one private dispatch
 * method. Dispatch reduces the opcode modulo a runtime key and either runs the matching case or
 * defers to the superclass. A static initializer computes ID and ID_BYTES once per class load, and
 * ID_BYTES is the value written into a message digest. Equality accepts any instance of this
 * class, and every instance has the same fixed hash code, so all instances count as the same
 * transformation.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class BitmapTransform extends BitmapResourceTransform {
    public static final byte[] ID_BYTES;
    public static final String ID;
    static {{
            short idSeed = (short) (PcgRandom.getSeedInt() ^ 8210);
            int idMask = PcgRandom.getSeedInt();
            // The third argument is idMask XOR 14812, cast to short.
            ID = ActivityDetailHandler.decodeChars("", idSeed, (short) (~14812 & idMask | ~idMask & 14812));
            int keySeed = MersenneTwister.nextInt();
            // The mask expression is the bitwise XOR of keySeed and 22487, kept in its low 16
            // bits.
            short key = (short) ((keySeed | 22487) & (~keySeed | ~22487));
            int length = "".length();
            int[] codePoints = new int[length];
            int count = 0;

            // Each code point is shifted by twice the key plus its index.
            for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); count++) {
                int current = cursor.next();
                FieldCodec codec = FieldCodec.forChar(current);
                int code = codec.codeOf(current);
                // With key 5, the code point at index 2 is shifted by 5 + 5 + 2 = 12 before it is
                // re-encoded.
                int offset = key + key + count;
                codePoints[count] = codec.encodeUnit(code + offset);
            }

            // Only the first count entries are converted, so the bytes match exactly the code
            // points the loop produced.
            ID_BYTES = (new String(codePoints, 0, count)).getBytes(CacheKey2.CHARSET);
        }

    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return (Bitmap) dispatch(24493, pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        dispatch(464782, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(540754, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(495441);
    }

    @Override
    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        // The key is read again on each call, and the selection depends on both the opcode and
        // that key.
        int selection = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selection) {
            case 1 -> {
                return BitmapTransforms.transform((BitmapPool) args[0], (Bitmap) args[1], (Integer) args[2], (Integer) args[3]);
            }
            case 1930 -> {
                // Any instance of this class is equal, which agrees with the constant hash
                // returned by the next case.
                return args[0] instanceof BitmapTransform;
            }
            case 5601 -> {
                return -599754482;
            }
            case 11680 -> {
                ((java.security.MessageDigest) args[0]).update(ID_BYTES);
                return null;
            }
        }
        // Unmatched selections go to the superclass with the reduced value, not the original
        // opcode.
        return super.dispatchCall(selection, args);
    }

}
