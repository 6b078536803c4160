/*
 * Holds three public static slots. Its static initializer mixes keys from SeedSource, KeySource
 * and MaskSource with bitwise steps and hands them to OverviewScreenKt.decodeString and
 * RestartHelper.decodeShortKeyed to get a class name and a field name. It then looks both up by
 * reflection.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;

public class FieldResetHelper {
    public static Context context;
    public static Object cachedObject;
    public static String cachedName;

    // Clears a static field, looked up by reflection, whose class and field names are decoded at load time.
    static {
        int mask = (0x62c25701 | 0x54b2f821) & (~1656903425 | ~1421015073);
        String className = OverviewScreenKt.decodeString("",
                (short) (SeedSource.seed() ^ (mask | 0x3670e739) & (~mask | ~913368889)));
        int keyValue = KeySource.key();
        int shortKey = (keyValue | 0x200c4806) & (~keyValue | ~537675782);
        int maskValue = MaskSource.mask();
        String fieldName = RestartHelper.decodeShortKeyed("", (short) (~shortKey & maskValue | ~maskValue & shortKey),
                (short) (MaskSource.mask() ^ (0x35fe2777 ^ 0x35fe7d86)));
        Class<?> cls;
        try {
            cls = Class.forName(className);
            Field field;
            // The condition is constant false, so getDeclaredField is always used, which also
            // finds non-public fields; setAccessible then allows writing them.
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A null target works only for a static field; any error from the class lookup, field
            // lookup or write is swallowed.
            field.set(null, null);
        } catch (Throwable ignored) {}
    }
}
