/*
 * Looks up classes, methods and one field by names built at run time from seed values and bit
 * masks, then reaches them through reflection. readLongFromClass calls a static method that takes
 * no arguments and returns its Long. runChecks calls a static method with three int arguments,
 * then passes its Boolean result with two decoded strings to a second static method.
 * readConfigField reads a public static String field and answers null when the lookup fails. Both
 * method invocations rethrow the cause of InvocationTargetException, so callers see the target's
 * own exception.
 */
package com.fendaria.sdkutils.reflect;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reflection-based helpers for scanning native library files and archives.
 */
public class ArchiveScanner {

    // The key table under the name its callers read it by.
    public static short[] keyTable = KeyTable.keys;

    public static long readLongFromClass() throws Throwable {
        int classSeed = ProcessHandleUtils.getProcessId();
        // The mask pair 0xffffa46e and 0x5b91 are bitwise complements in the low 16 bits, so the
        // key works out to processId ^ 0x5b91 cut to a short; for example, a seed of 0 gives
        // 0x5b91.
        Class<?> holder = Class.forName(MethodNameDecoder.decodeSimple("",
                (short) ((~classSeed | 0xffffa46e) & (classSeed | 0x5b91))));
        int firstSeed = ConstantSourceD.getCachedInt() ^ 0xa1645355;
        int secondSeed = SeedProvider.getSeed();
        // The expression (~a | ~b) & (b | a) equals a ^ b, so the first key is firstSeed ^
        // secondSeed and the second is a fresh seed ^ 0x791c.
        Method method = holder.getDeclaredMethod(ContextLocator.decodeStringPair("",
                (short) ((~firstSeed | ~secondSeed) & (secondSeed | firstSeed)), (short) (SeedProvider.getSeed() ^ 0x791c)));
        Object result;
        try {
            method.setAccessible(true);
            // Passing null as the receiver means the method must be static, and setAccessible lets
            // a private method be called.
            result = method.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast and auto-unboxing throw NullPointerException on a null result and
        // ClassCastException on a non-Long one.
        return (Long) result;
    }

    /**
     * Copies a and then b into a new array of their combined length, so [1,2] and [3] give
     * [1,2,3].
     */
    public static byte[] concatBytes(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static String decodeWithShifts(String input, short shift1, short shift2) {
        int[] chars = new int[input.length()];
        StringCursor cursor = new StringCursor(input);
        int i = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextChar();
            CharacterSet cs = CharacterSet.forValue(value);
            int e = cs.offsetOf(value);
            // Each output character is offset minus (shift1 + position) plus shift2; with offset
            // 10, shift1 3, shift2 5 at position 2 this gives 10 - 5 + 5 = 10.
            chars[i] = cs.encodeChar(e - (shift1 + i) + shift2);
            i++;
        }
        // Only the i filled entries become the string; the rest of the array, sized by
        // input.length(), is left out.
        return new String(chars, 0, i);
    }

    public static void runChecks() throws Throwable {
        int classSeed = ConstantSourceD.getCachedInt();
        int classSeed2 = ConstantSourceD.getCachedInt();
        // Both masks reduce to XOR: the first key is seed ^ 0x5b37 and the second is seed2 ^
        // 0x3887.
        Class<?> checker = Class.forName(StringDecoderB2.decodeBoolName("",
                (short) ((~classSeed | 0xffffa4c8) & (classSeed | 0x5b37)),
                (short) (~classSeed2 & 0x3887 | ~0x3887 & classSeed2)));
        Class<?>[] checkTypes = new Class[3];
        Class<Integer> intType = int.class;
        checkTypes[0] = intType;
        checkTypes[1] = intType;
        checkTypes[2] = intType;
        // The boxed Integer arguments are unboxed by Method.invoke to match the three int
        // parameters.
        Object[] checkArgs = {2, 243156, 1};
        int checkSeed = NumberSource.nextInt();
        // The form ~c & ~K | K & c is the complement of c ^ K, so the key is ~(checkSeed ^ 0x170f)
        // cut to 16 bits.
        Method check = checker.getDeclaredMethod(DiagnosticHelper.decodeWithKey("",
                (short) (~checkSeed & ~0x170f | 0x170f & checkSeed)), checkTypes);
        Object checkResult;
        try {
            check.setAccessible(true);
            checkResult = check.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Unboxing a null result would throw NullPointerException here, before any strings are
        // built.
        boolean passed = (Boolean) checkResult;

        // decode the first string argument
        short firstKey = (short) (OffsetSource.getValue() ^ 0x2b7c);
        int[] firstChars = new int[25];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int value = firstCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(value);
            int charOffset = charset.offsetOf(value);
            short[] keys = KeyTable.KEYS;
            // The key table index wraps with modulo; with a four-entry table, position 5 uses
            // keys[1].
            short tableKey = keys[firstLength % keys.length];
            // Each character is the charset offset plus (tableKey ^ (2 * firstKey + position)),
            // and firstChars holds at most 25 results.
            firstChars[firstLength] = charset.encodeChar((tableKey ^ (firstKey + firstKey + firstLength)) + charOffset);
            firstLength++;
        }
        String firstArg = new String(firstChars, 0, firstLength);

        // decode the second string argument
        int secondSeed = NumberSource.nextInt();
        // This key and the step below are ~(seed ^ 0x504) and ~(seed ^ 0x1daf), cut to 16 bits.
        short secondKey = (short) (~secondSeed & ~0x504 | 0x504 & secondSeed);
        int secondStepSeed = NumberSource.nextInt();
        short secondStep = (short) (~secondStepSeed & ~0x1daf | 0x1daf & secondStepSeed);
        int[] secondChars = new int[1];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int value = secondCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(value);
            int charOffset = charset.offsetOf(value);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[secondLength % keys.length];
            // The mix grows by secondStep per position, so position 3 uses 3 * secondStep +
            // secondKey before XOR with the table key.
            int mixed = secondLength * secondStep + secondKey;
            secondChars[secondLength] = charset.encodeChar(charOffset - (mixed ^ tableKey));
            secondLength++;
        }
        String secondArg = new String(secondChars, 0, secondLength);

        int targetSeed = ValueCache.getValue();
        // The masks reduce to targetSeed ^ 0x1d61.
        Class<?> target = Class.forName(ClassNameDecoder.decode("",
                (short) ((~targetSeed | 0xffffe29e) & (targetSeed | 0x1d61))));
        Class<?>[] targetTypes = new Class[3];

        // decode the class name of the first parameter type
        int typeSeed = ProcessHandleUtils.getProcessId();
        // typeKey is seed ^ 0x7529 and typeShift is seed ^ 0x4262, each taken from its own process
        // id call.
        short typeKey = (short) (~typeSeed & 0x7529 | ~0x7529 & typeSeed);
        int typeShiftSeed = ProcessHandleUtils.getProcessId();
        short typeShift = (short) ((~typeShiftSeed | 0xffffbd9d) & (typeShiftSeed | 0x4262));
        int[] typeChars = new int[16];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int value = typeCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(value);
            int charOffset = charset.offsetOf(value);
            // The subtraction grows by one per position, so position 4 subtracts typeKey + 4 +
            // typeShift from the offset.
            typeChars[typeLength] = charset.encodeChar(charOffset - (typeKey + typeLength) - typeShift);
            typeLength++;
        }
        targetTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        targetTypes[1] = Class.forName(KeyTable.decodeName("", (short) (StateRegisters.computeSeed() ^ 0x1966)));
        targetTypes[2] = boolean.class;
        // The argument order must match targetTypes: the two strings fill the first two parameter
        // types and passed fills the boolean.
        Object[] targetArgs = {firstArg, secondArg, passed};

        // decode the target method name
        short methodKey = (short) (NumberSource.nextInt() ^ 0xffffa33b);
        int methodStepSeed = NumberSource.nextInt();
        short methodStep = (short) ((~methodStepSeed | 0x6e9d) & (methodStepSeed | 0xffff9162));
        int[] methodChars = new int[1];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int value = methodCursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(value);
            int charOffset = charset.offsetOf(value);
            int mixed = methodLength * methodStep;
            // Each character is the offset minus ((position * methodStep) ^ methodKey), so
            // position 0 subtracts methodKey alone.
            methodChars[methodLength] = charset.encodeChar(charOffset - (mixed ^ methodKey));
            methodLength++;
        }
        // A missing method throws NoSuchMethodException straight to the caller, since only
        // invocation errors are unwrapped.
        Method targetMethod = target.getDeclaredMethod(new String(methodChars, 0, methodLength), targetTypes);
        try {
            targetMethod.setAccessible(true);
            targetMethod.invoke(null, targetArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void refreshDefaultRatio(String key) {
        // The method does nothing unless key is non-null and its hash equals Counter.count.
        if (key != null && key.hashCode() == Counter.count) {
            String analytics = Values.label;
            int seed = ConstantSourceD.getCachedInt();
            // The two constants are complements, so mask is seed ^ 0xa16449b6; the key passed
            // below is mask ^ seed2.
            int mask = ~seed & 0xa16449b6 | 0x5e9bb649 & seed;
            int seed2 = ValueCache.getValue();
            // String.concat returns a new string that is not stored, so analytics still refers to
            // Values.label.
            analytics.concat(CipherUtils.decodeCipherName("", (short) ((~mask | ~seed2) & (seed2 | mask))));
            // defaultRatio therefore takes the hash of Values.label itself.
            SharedDefaults2.defaultRatio = analytics.hashCode();
        }
    }

    public static String readConfigField() {
        // classKey is processId ^ 0x7be6, and the second key is processId ^ 0x2ef5, both cut to 16
        // bits.
        short classKey = (short) (ProcessHandleUtils.getProcessId() ^ 0x7be6);
        int classSeed = ProcessHandleUtils.getProcessId();
        String className = ContextLocator.decodeStringPair("", classKey,
                (short) (~classSeed & 0x2ef5 | ~0x2ef5 & classSeed));
        Class<?> holder;
        try {
            holder = Class.forName(className);
        } catch (Exception e) {
            // A class that cannot be loaded yields null rather than an exception.
            return null;
        }

        // decode the field name
        int fieldSeed = ValueCache.getValue();
        // The masks reduce to fieldSeed ^ 0x6f35.
        short fieldKey = (short) ((~fieldSeed | 0xffff90ca) & (fieldSeed | 0x6f35));
        int[] fieldChars = new int[7];
        StringCursor cursor = new StringCursor("");
        int fieldLength = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextChar();
            CharacterSet charset = CharacterSet.forValue(value);
            int charOffset = charset.offsetOf(value);
            int shift = fieldKey + fieldKey + fieldKey;
            // Each character is the offset minus (3 * fieldKey + position); with fieldKey 2 and
            // offset 20, position 1 gives 20 - 7 = 13, and fieldChars holds at most 7 results.
            fieldChars[fieldLength] = charset.encodeChar(charOffset - (shift + fieldLength));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            // getField finds only public fields, get(null) needs a static one, and any failure,
            // including a non-String value, returns null.
            return (String) holder.getField(fieldName).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        // The keys argument is never read, so calls with any keys or none give the same result.
        return encoded;
    }

    public static String decodeArchive(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeArchiveName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEntry(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeEntryName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMasked(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMember(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String describeArchive(String encoded, Object... keys) {
        return encoded;
    }

    public static String readColumn(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }

    /** Returns the index of the first of the keys that the set holds, or -1. */
    public static int findMatchIndex(ByteArrayKey[] keys, Set found) {
        // Scans in array order, so when several keys are in the set the lowest index wins, and an
        // empty array returns -1.
        for (int i = 0; i < keys.length; i++) {
            // Matching follows the set's contains, which depends on how ByteArrayKey defines
            // equality.
            if (found.contains(keys[i])) {
                return i;
            }
        }
        return -1;
    }
}
