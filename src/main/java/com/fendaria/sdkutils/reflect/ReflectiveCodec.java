/*
 * Turns a long into a byte array of a given length by calling a static method found at runtime.
 * The class name and the (long, int) method name are each rebuilt one code point at a time from a
 * charset offset, the position and 16-bit keys. The method is then called with no receiver. Any
 * exception the target throws is taken out of InvocationTargetException and rethrown unchanged.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCodec {
    /**
     * value and length are passed through unchanged, and the result is cast to byte[].
     */
    public static byte[] encodeBytes(long value, int length) throws Throwable {
        int keySeed = EntropySource.nextSecureInt();
        int keyMask = (~keySeed | 0xeb4d4ac4) & (0x14b2b53b | keySeed);
        int keySeed2 = RandomSource2.nextInt2();
        // key is keyMask XOR keySeed2, cut to 16 bits.
        short key = (short) (keyMask & ~keySeed2 | ~keyMask & keySeed2);
        int[] classNameChars = new int[25];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            int carry = key;
            // Starting both the sum and the carry at key makes the loop below yield 2 * key.
            int doubledKey = carry;
            // doubles the key by carry propagation
            while (carry != 0) {
                int sum = doubledKey ^ carry;
                carry = (carry & doubledKey) << 1;
                doubledKey = sum;
            }
            // (d & i) + (d | i) is d + i, so each code point is offset - (2 * key + index); key 3,
            // index 2 and offset 20 give 12.
            classNameChars[index] = charset.toChar(offset - ((doubledKey & index) + (doubledKey | index)));
            // (i | 1) + (i & 1) equals i + 1.
            index = (index | 1) + (index & 1);
        }
        Class<?> cls = Class.forName(new String(classNameChars, 0, index));
        Class<?>[] parameterTypes = {Long.TYPE, Integer.TYPE};
        Object[] arguments = {value, length};
        int methodKeySeed = RandomSource.getCachedInt();
        int methodKeyMask = (~methodKeySeed | 0x3cc69d56) & (0xc33962a9 | methodKeySeed);
        int methodKeySeed2 = ValueCache.getValue();
        short methodKey = (short) (methodKeyMask & ~methodKeySeed2 | ~methodKeyMask & methodKeySeed2);
        int methodKeySeed3 = ValueCache.getValue();
        short methodKey2 = (short) ((~methodKeySeed3 | 0xffffc6b7) & (methodKeySeed3 | 0x3948));
        int[] methodNameChars = new int[4];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            // total ends as methodKey + methodIndex + offset; the two loops do the additions bit
            // by bit.
            int total = methodKey;
            int addend = methodIndex;
            // adds the index and the offset by carry propagation
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (addend & total) << 1;
                total = sum;
            }
            while (offset != 0) {
                int sum = total ^ offset;
                offset = (offset & total) << 1;
                total = sum;
            }
            // methodKey2 is added last; methodKey 5, index 1, offset 10 and methodKey2 2 give 18.
            methodNameChars[methodIndex] = charset.toChar(total + methodKey2);
            methodIndex++;
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(methodNameChars, 0, methodIndex), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // A null receiver means the target must be static; an instance method would make
            // invoke throw NullPointerException.
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) result;
    }
}
