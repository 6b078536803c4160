package com.fendaria.sdkutils.reflect;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The start-up members that once stood in CipherUtils and call the integrity loader's hooks
 * (CipherStreamLoader.scrambleShort, CipherStreamLoader.invokeStaticInit). They stand apart so that CipherUtils's
 * cipher and string helpers, which much of the SDK calls, do not wait on those hooks.
 */
public class CipherStartupHooks {

    /**
     * Scrambles both 16-bit halves and swaps them.
     */
    public static int combineHalves(final int combineTwoShorts) {
        final int byte1Key = CipherStreamLoader.scrambleShort((short) (combineTwoShorts));
        final int byte1Val = byte1Key << 16;

        int key = (short) (((combineTwoShorts >>> 16)));
        int scrambleKey = CipherStreamLoader.scrambleShort((short) key);

        int finalResult = scrambleKey & 0xFFFF;

        return byte1Val | finalResult;
    }


    public static void initApplication(Object instance) throws Throwable {
        short appKey = (short) (EntropySource.nextSecureInt() ^ 0xFFFFD7AB);
        int appSeed = EntropySource.nextSecureInt();
        String appName = StringDecoder.decodeSalted("", appKey, (short) (~appSeed & ~0x1C45 | 0x1C45 & appSeed));
        Class<?> applicationHook = null;
        try {
            applicationHook = Class.forName(appName);
        } catch (Exception ex) {
            return;
        }
        String getApplicationMethodName = "";
        final short _key1 = (short) (StateRegisters.computeSeed() ^ 0x64B6);
        int __i = 0;
        final StringCursor __cursor = new StringCursor(getApplicationMethodName);
        int[] workingRef = new int[21];
        while (__cursor.hasNext()) {
            int scr = __cursor.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(scr);
            int min = charset.offsetOf(scr);

            int roundKey = _key1 + _key1 + _key1;
            int newRound = charset.normalize(roundKey + __i + min);

            workingRef[__i] = newRound;
            __i++;
        }
        getApplicationMethodName = new String(workingRef, 0, __i);

        Application ref = null;
        Object[] values = null;
        try {
            ref = (Application) applicationHook.getMethod(getApplicationMethodName, (Class<?>[]) null)
                    .invoke(instance, (Object[]) null);
            values = new Object[]{new HookArgument()};
        } catch (Exception ex) {
            return;
        }

        short key = (short) (RandomState.nextInt() ^ 0xFFFF8278);
        int a = RandomState.nextInt();
        String callbackClassName = DiagnosticHelper.decodeKeyed("", key, (short) (~a & ~0x3118 | 0x3118 & a));

        Class<?> callbackHandler = null;
        try {
            callbackHandler = Class.forName(callbackClassName);
        } catch (Exception ex) {
            return;
        }

        Class<?>[] parameterizedTypes = new Class<?>[1];
        String callbackParameterClassName = KeyTable.decodeKey("", (short) (KeySource.nextKey() ^ 0x1755));
        try {
            parameterizedTypes[0] = Class.forName(callbackParameterClassName);
        } catch (Exception ex) {
            return;
        }

        a = RandomState.nextInt();
        int b = RandomState.nextInt();
        String value = SdkUtils.decodeMethodName("",
                (short) ((~a | 0x58BC) & (a | 0xFFFFA743)), (short) ((~b | 0x66A4) & (b | 0xFFFF995B)));

        try {
            // Lookup call back hook.
            Method method = callbackHandler.getMethod(value, parameterizedTypes);

            // Call callback hook with arguments.
            try {
                method.setAccessible(true);
                method.invoke(ref, values);
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
            CipherStreamLoader.invokeStaticInit(ref);
        } catch (final Exception ex) {
        }

    }
}
