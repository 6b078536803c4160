/*
 * Turns any object into a readable string, going through java.util.Arrays so arrays print their
 * elements instead of their default identity text. Nested arrays use deepToString, arrays of
 * references use toString(Object[]), each of the eight primitive array kinds uses its own
 * overload, and anything else uses the object's own toString. A null argument throws
 * NullPointerException at getClass.
 */
package com.fendaria.sdkutils.reflect;

import java.util.Arrays;

public class ArrayFormatter {

    public static String formatValue(Object taskRequest) {
        String apkSize;
        Class<?> taskRequestClass = taskRequest.getClass();
        // This test must come first: an int[][] has component type int[], which is not primitive,
        // so the next branch would also accept it but print each inner array only by its default
        // toString, while deepToString gives "[[1, 2], [3]]".
        if (taskRequestClass.isArray() && taskRequestClass.getComponentType().isArray()) {
            apkSize = Arrays.deepToString((Object[]) taskRequest);
        } else if (taskRequestClass.isArray() && !taskRequestClass.getComponentType().isPrimitive()) {
            apkSize = Arrays.toString((Object[]) taskRequest);
        } else if (taskRequestClass.isArray()) {
            Class<?> taskRequestClass2 = taskRequestClass.getComponentType();
            if (taskRequestClass2 == Long.TYPE) {
                apkSize = Arrays.toString((long[]) taskRequest);
            } else if (taskRequestClass2 == Integer.TYPE) {
                apkSize = Arrays.toString((int[]) taskRequest);
            } else if (taskRequestClass2 == Short.TYPE) {
                apkSize = Arrays.toString((short[]) taskRequest);
            } else if (taskRequestClass2 == Character.TYPE) {
                apkSize = Arrays.toString((char[]) taskRequest);
            } else if (taskRequestClass2 == Byte.TYPE) {
                apkSize = Arrays.toString((byte[]) taskRequest);
            } else if (taskRequestClass2 == Boolean.TYPE) {
                apkSize = Arrays.toString((boolean[]) taskRequest);
            } else if (taskRequestClass2 == Float.TYPE) {
                apkSize = Arrays.toString((float[]) taskRequest);
            } else if (taskRequestClass2 == Double.TYPE) {
                apkSize = Arrays.toString((double[]) taskRequest);
            } else {
                int key = RandomSource.getCachedInt();
                int messageKey = ~key & 0xc3391f95 | 0x3cc6e06a & key;
                int value = ValueCache.getValue();
                int seed = HashUtils.generateKey();
                String message = MessageDecoder.decode("",
                        (short) ((~messageKey | ~seed) & (seed | messageKey)), (short) ((~value | 0x93d3bcc0) & (0x6c2c433f | value) ^ HashUtils.generateKey()))
                        + taskRequestClass.getName();
                throw new RuntimeException(message);
            }
        } else {
            // Non-arrays fall back to their own toString, so an Integer 5 gives "5".
            apkSize = taskRequest.toString();
        }
        return apkSize;
    }
}
