/*
 * When the class is initialized, decodes a class name and a field name, then stores a fresh Object
 * into that static field by reflection. The keys mix HashConstants.getHash with
 * MersenneTwister.nextInt values. Any Throwable raised inside the try, from the class lookup to
 * the set, is caught and dropped.
 */
package app.ui;

import java.lang.reflect.Field;

public abstract class ReflectiveFieldInjector {
    public static final Object placeholder = null;

    // Stores a new object into a static field resolved by reflection
    static {
        Object instance = new Object();
        int flags = HashConstants.getHash();
        // bits is a constant expression. keyA uses the form ~a&b | ~b&a, which equals bits XOR
        // flags.
        int bits = ~-1367979859 & 0x47f82cc5 | ~1207446725 & 0xae7648ad;
        int keyA = (~bits & flags | ~flags & bits);
        short keyA0 = (short) (MersenneTwister.nextInt() ^ keyA);
        short keyA1 = (short) (MersenneTwister.nextInt() ^ 0x691f);
        int[] buf = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int offset = codec.offsetOf(cp);
            int x = keyA0;
            int y = i;
            // Carry-loop addition, so x ends as keyA0 + i.
            while (y != 0) {
                int xor = x ^ y;
                y = (x & y) << 1;
                x = xor;
            }
            // Each code point is therefore read at offset − (keyA0 + i) − keyA1.
            buf[i] = codec.codeAt(offset - x - keyA1);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        String className = new String(buf, 0, i);
        int seed = MersenneTwister.nextInt();
        String fieldName = NoticeComposables.decryptFieldName("", (short) (MersenneTwister.nextInt() ^ (seed ^ 537658286)));
        try {
            Class<?> clazz = Class.forName(className);
            Field f;
            if (0 != 0) {
                f = clazz.getField(fieldName);
            } else {
                // getDeclaredField looks only at fields declared by this class, private ones
                // included, which is why setAccessible follows.
                f = clazz.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            // set(null, ...) needs a static, non-final field. Otherwise it throws, and the empty
            // catch swallows the error.
            f.set(null, instance);
        } catch (Throwable t) {
        }
    }
}
