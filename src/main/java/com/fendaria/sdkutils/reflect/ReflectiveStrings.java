/*
 * Each static method builds a class name and a method name at runtime, looks up a declared static
 * method with one parameter, invokes it reflectively, and casts the result. The parameter types
 * are primitive long, a class loaded by name, and primitive int. InvocationTargetException is
 * unwrapped, so callers receive the target's own exception.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unused")
public final class ReflectiveStrings {
    /**
     * The result is unboxed from Boolean, so a target returning null causes NullPointerException
     * here.
     */
    public static boolean testLong(long time) throws Throwable {
        Class<?> currClass = Class.forName(StringDecoderE.decode("",
                (short) (IntSourceE.nextInt() ^ 0x262c8edc ^ IntSourceB.getValue()),
                (short) (IntSourceB.getValue() ^ 0x22b7)));
        // Long.TYPE is primitive long, so the target must declare long, not Long; invoke unboxes
        // the boxed argument.
        Class[] params = new Class[]{Long.TYPE};
        Object[] args = new Object[]{time};
        // Decode the method name
        short key = (short) (RandomSource.getCachedInt() ^ 0x2074);
        // At most eight characters fit in this buffer.
        int[] chars = new int[8];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CharMapper mapper = CharMapper.of(encoded);
            // Here the shift is added, not subtracted: with key 3 at position 4 the code rises by
            // 3+3+4 = 10.
            chars[length] = mapper.fromCode(mapper.toCode(encoded) + key + key + length);
            length++;
        }
        String name = new String(chars, 0, length);
        Method currMethod = currClass.getDeclaredMethod(name,params);
        try {
            currMethod.setAccessible(true);
            return (Boolean) currMethod.invoke(null,args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * The parameter type is loaded by name, and title must be assignable to it or invoke throws
     * IllegalArgumentException.
     */
    public static boolean testString(String title) throws Throwable {
        Class<?> currClass = Class.forName(StringDecoderB.decode("",
                (short) (IntSourceB.getValue() ^ 0xe1dda017 ^ IntSourceC.getValue())));
        // classKey and first feed one 16-bit key for the parameter class name, and mask and second
        // feed the other.
        int classKey = IntSourceB.getValue() ^ 0x1e224d2e;
        int mask = IntSourceD.getValue() ^ 0x0a570493;
        int first = IntSourceD.getValue();
        int second = IntSourceD.getValue();
        Class[] params = new Class[]{Class.forName(StringDecoderC.decode("",
                (short) (classKey ^ first), (short) (mask ^ second)))};
        Object[] args = new Object[]{title};
        String name = StringDecoderD.decode("", (short) (IntSourceE.nextInt() ^ 0x25dd));
        Method currMethod = currClass.getDeclaredMethod(name,params);
        try {
            currMethod.setAccessible(true);
            return (Boolean) currMethod.invoke(null,args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * The target must return a String or null; anything else fails the cast with
     * ClassCastException.
     */
    public static String lookupString(int ref) throws Throwable {
        // Decode the class name
        short key = (short) (IntSourceA.getValue() ^ 0xa16405a0 ^ IntSourceB.getValue());
        int[] chars = new int[25];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CharMapper mapper = CharMapper.of(encoded);
            // The offset is the key XOR the position, not a sum: key 6 at position 3 gives 6^3 =
            // 5.
            chars[length] = mapper.fromCode(mapper.toCode(encoded) + (key ^ length));
            length++;
        }
        Class<?> currClass = Class.forName(new String(chars, 0, length));
        Class[] params = new Class[]{Integer.TYPE};
        Object[] args = new Object[]{ref};
        String name = StringDecoderA.decode("", (short) (IntSourceA.getValue() ^ 0x482a),
                (short) (IntSourceA.getValue() ^ 0x6286));
        Method currMethod = currClass.getDeclaredMethod(name,params);
        try {
            currMethod.setAccessible(true);
            return (String)currMethod.invoke(null,args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
