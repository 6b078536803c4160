/*
 * Reflection lookups that start at an object's runtime class and climb through each superclass.
 * They return the first declared field, or the first method with matching name and parameter
 * types, after making it accessible. getDeclaredField and getDeclaredMethod see private members
 * but not inherited ones, so the loop follows getSuperclass until it reaches null above Object. On
 * a miss, each method builds a message from key-driven decoder output, the requested name and the
 * object's class, then throws the matching reflection exception.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reflection Utilities
 */
public class ReflectUtil {

    /**
     * Finds a declared field on the object's class or one of its superclasses and makes it accessible.
     */
    public static Field findField(final Object o, final String fieldName) throws NoSuchFieldException {
        // o must not be null, or o.getClass() throws NullPointerException.
        Class<? extends Object> clazz = o.getClass();

        while (clazz != null) {

            try {
                Field field = clazz.getDeclaredField(fieldName);
                // Making the field accessible lets callers get or set private fields without
                // IllegalAccessException.
                if (field.isAccessible() == false)
                    field.setAccessible(true);

                return field;
            } catch (NoSuchFieldException ex) {
                // A miss moves up one level. A subclass field hides a same-named superclass field
                // because the subclass is searched first.
                clazz = clazz.getSuperclass();
            }
        }

        int key = StateRegisters.computeSeed();
        short keyFinal = (short) (key ^ 0x7EC5);
        String prefix = KeyTable.decodeName("", keyFinal);

        key = StateRegisters.computeSeed();
        keyFinal = (short) (key ^ 0x286BL);
        String midfix = KeyTable.decodeType("", keyFinal);
        // String.valueOf on a Class prints "class " followed by the class name.
        String suffix = String.valueOf(o.getClass());

        throw new NoSuchFieldException(prefix + fieldName + midfix + suffix);
    }

    /**
     * Finds a declared method on the object's class or one of its superclasses and makes it accessible.
     */
    public static Method findMethod(final Object o, final String methodName, final Class<?>... argumentClasses) throws NoSuchMethodException {
        // argumentClasses must match the declared parameter types exactly. There is no widening or
        // boxing, so Integer.class does not find an int parameter.
        Class<? extends Object> clazz = o.getClass();

        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, argumentClasses);
                if (method.isAccessible() == false)
                    method.setAccessible(true);

                return method;
            } catch (NoSuchMethodException ex) {
                clazz = clazz.getSuperclass();
            }
        }
        StringBuilder sb = new StringBuilder();
        int a = RandomSource2.nextInt2();
        // key is a ^ 0x1BD3 written as a bit select. seed's two masks are complements, so seed is
        // b ^ 0x4AD0.
        short key = (short)((~a & 0x1BD3) | (~0x1BD3 & a));
        int b = RandomSource2.nextInt2();
        short seed = (short)((~b | 0xFFFFB52F) & (b | 0x4AD0));

        int count = 0;
        StringCursor it = new StringCursor("");
        // Room for seven decoded code points.
        int[] composedArr = new int[7];
        while (it.hasNext()) {
            int curPoint = it.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(curPoint);

            int point = charset.offsetOf(curPoint);

            // Adds key, position and seed to the offset before normalize.
            int addKey = key + count;
            int addPoint = addKey + point;
            int finalToPlant = addPoint + seed;

            int newRandom = charset.normalize(finalToPlant);

            composedArr[count] = newRandom;
            count++;

        }
        sb.append(new String(composedArr, 0, count));
        sb.append(methodName);



        int c = StateRegisters.computeSeed();
        short keyFinal = (short) ((~c & 0x889) | (~0x889 & c));

        String prefixKey = StringDecoder.decodeString("", keyFinal);
        // Arrays.asList prints the parameter classes as a bracketed list, for example [int, class
        // java.lang.String].
        sb.append(prefixKey).append(Arrays.asList(argumentClasses));
        a = RandomSource2.nextInt2();
        key = (short)((a ^ 0x5A80));
        b = RandomSource2.nextInt2();
        seed = (short)((b ^ 0x4CCC));
        prefixKey = ArchiveScanner.describeArchive("", key, seed);
        sb.append(prefixKey).append(o.getClass());
        throw new NoSuchMethodException(sb.toString());
    }
}
