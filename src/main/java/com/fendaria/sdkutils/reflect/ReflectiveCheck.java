/*
 * Loads a class whose name comes from CipherStreamLoader.decodeName. It builds a method name by
 * shifting each code point within its CharacterSet by base XOR (index × step), then calls that
 * static no-argument method and returns its Boolean. An exception thrown inside the target is
 * unwrapped from InvocationTargetException so callers see it directly.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCheck {

    public static boolean checkReflectively() throws Throwable {
        int seed = RandomState.computeSeed();
        Class<?> clazz = Class.forName(CipherStreamLoader.decodeName("",
                (short) (~seed & 0x6c2b | ~0x6c2b & seed)));
        int seed2 = MersenneTwister.nextInt();
        int stepKey = (~seed2 | 0xa164613d) & (0x5e9b9ec2 | seed2);
        int entropy = EntropySource.nextSecureInt();
        short base = (short) ((~entropy | 0x50ca) & (entropy | 0xffffaf35));
        int entropy2 = EntropySource.nextSecureInt();
        short step = (short) ((~stepKey | ~entropy2) & (entropy2 | stepKey));
        // Holds at most six code points; a longer name throws ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[6];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint);
            int scaled = count * step;
            int mask = (~scaled | ~base) & (scaled | base);
            // (m & o) + (o | m) equals m + o, so mapChar receives offset plus mask, where mask is
            // scaled XOR base; base 5 and step 2 give 5 at index 0 and 7 at index 1.
            codePoints[count] = forValue.mapChar((mask & offsetOf) + (offsetOf | mask));
            count = (count | 1) + (count & 1);
        }
        Method method = clazz.getDeclaredMethod(new String(codePoints, 0, count), (Class[]) null);

        Boolean result = null;
        try {
            method.setAccessible(true);
            // A null receiver requires a static method, and unboxing on return throws
            // NullPointerException if the target returns null.
            result = (Boolean) method.invoke(result, (Object[]) null);
            return result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
