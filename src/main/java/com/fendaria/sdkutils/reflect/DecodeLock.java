package com.fendaria.sdkutils.reflect;

import android.content.Context;

import java.lang.reflect.Field;

public class DecodeLock {

    public static Context context;
    public static String name;
    public static Object key;

    static {
        int n1 = RandomSource2.nextInt2();

        int n2 = RandomSource2.nextInt2();

        final String className = NameDecoder.decode("",
                (short) ((~n1 & 0x4F98) | (~0x4F98 & n1)),
                (short) ((~n2 | 0xFFFFD3C6) & (n2 | 0x2C39)));

        int n3 = MersenneTwister.nextInt();
        int i3 = (~n3 & 0x6C2C6ED0) | (0x93D3912F & n3);

        int n4 = MersenneTwister.nextInt();

        short randomKey4 = (short) ((i3 & (~n4)) | ((~i3) & n4));

        final String fieldName = CryptoUtils.decodeString("", randomKey4);

        // clears the decoded static field
        try {
            Field f = Class.forName(className).getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(null, null);
        } catch (Throwable t) {
            // ignored
        }
    }

}
