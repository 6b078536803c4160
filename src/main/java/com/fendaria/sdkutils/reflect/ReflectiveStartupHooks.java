package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The start-up member that once stood in ReflectiveDispatcher: it invokes a hidden method and then runs the
 * integrity loader's start-up stages (SecureTaskRunner, ReflectiveBootstrap, Stage03Initializer, Bootstrap2,
 * SdkInitializer, Stage06Initializer, Bootstrap). It stands apart so that ReflectiveDispatcher's string and seed
 * helpers, which much of the SDK calls, do not wait on those stages.
 */
public class ReflectiveStartupHooks {

    public static void invokeHiddenMethod() throws Throwable {
        int classKey = RandomState.computeSeed() ^ 0x1e224117;
        int charKey = RandomSource.getCachedInt() ^ 0xc3397e65;
        int seed = MersenneTwister.nextInt();
        short indexMask = (short) ((~classKey | ~seed) & (seed | classKey));
        int seed2 = MersenneTwister.nextInt();
        short charMask = (short) (charKey & ~seed2 | ~charKey & seed2);
        int[] codePoints = new int[25];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            int carry = 1;
            if (!hasNext) {
                break;
            }
            int codePoint = iterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint) - ((indexMask & count) + (indexMask | count));
            codePoints[count] = forValue.mapChar((offsetOf & charMask) + (offsetOf | charMask));
            // increments count without the + operator
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        Class<?> aClass = Class.forName(new String(codePoints, 0, count));
        int key = SeedTable.getCachedInt();
        int methodKey = ~key & 0x262cf6ce | 0xd9d30931 & key;
        int value = ValueCache.getValue();
        Method method = aClass.getDeclaredMethod(CipherStreamLoader.decodeName("", (short) ((~methodKey | ~value) & (value | methodKey))),
                (Class[]) null);
        try {
            method.setAccessible(true);
            method.invoke((Object) null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        SecureTaskRunner.runInit();
        ReflectiveBootstrap.runStartupHook();
        Stage03Initializer.run();
        Bootstrap2.resetState();
        SdkInitializer.refreshCache();
        Stage06Initializer.runTask();
        Bootstrap.runSetup();
    }
}
