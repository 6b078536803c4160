/*
 * Static helpers for environment checks and for rebuilding strings from encoded code points.
 * verifyEnvironment returns at once when EnvironmentProbe.isEnvironmentSafe() is true. Otherwise,
 * if none of three checks reports true, it calls ComposableHelper.invokeFallback(). If any does,
 * it loads a class by a decoded name, reflectively invokes a static boolean method taking int
 * arguments, builds two strings, and passes them with that boolean to a static method of a second
 * loaded class. Each string loop reads code points through StringCursor, maps them with their
 * FieldCodec, shifts them by an index-dependent key and maps them back.
 */
package app.ui;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityChecks {
    /**
     * Reports whether a debugger is attached, using the platform VMDebug call.
     */
    public static boolean isDebuggerConnected() {
        return VMDebug.isDebuggerConnected();
    }

    public static String decodeFirstName() {
        int mask = (0x32b17ce4 | 0x479cd7d5) & (~850492644 | ~1201461205);
        int key = (mask | 0x752da1f1) & (~mask | ~1965924849);
        int seed = DispatchKey.get();
        // shift is key XOR seed, written as ~a & b | ~b & a, then truncated to short.
        short shift = (short) (~key & seed | ~seed & key);
        // The UTF-16 length bounds the code point count; only the first index entries become the
        // result.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.codeOf(codePoint);
            // (x & x) + (x | x) is 2 * shift, and the loop below adds index by carry propagation.
            // Each code becomes value + 2 * shift + index; for example, value 10, shift 3 and
            // index 2 give 18.
            int sum = (shift & shift) + (shift | shift);
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[index] = codec.toChar(sum + value);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public static String decodeSecondName() {
        int mask = (0x6d92f204 | 0x736dd733) & (~1838346756 | ~1936578355);
        int key = (mask | 0xe100a6d1) & (~mask | ~-520050991);
        // offset is a SeedRandom value XORed with a mask, and s2 is another SeedRandom value XORed
        // with key, both truncated to short.
        short offset = (short) (SeedRandom.nextInt() ^ (~-1883647948 & 0x70460cc4 | ~1883638980 & 0x8fb9d034));
        int seed = SeedRandom.nextInt();
        short s2 = (short) ((seed | key) & (~seed | ~key));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.codeOf(codePoint);
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The two carry loops add index and then the code to offset, and (sum & s2) + (sum |
            // s2) adds s2, so each output is value + offset + index + s2.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codePoints[index] = codec.toChar((sum & s2) + (sum | s2));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public static void verifyEnvironment() throws Throwable {
        // When the probe reports true, neither the checks nor the fallback run.
        if (EnvironmentProbe.isEnvironmentSafe()) {
            return;
        }
        // The checks short-circuit: a later check is not called once an earlier one returns true.
        boolean detected = ComposeHelpers2.hasInstrumentationClass();
        detected = detected || AllowNotificationsScreenKt.isVisible();
        if (detected || BloodGlucoseScreensKt.isFeatureEnabled()) {
            int classKey = ClassKey.get();
            int classNameMask = 0x65e668a8 ^ 0x799adc0d;
            // The name key is DispatchKey.get() XORed with a mask; Class.forName throws
            // ClassNotFoundException if the decoded name does not resolve.
            Class<?> secureClass = Class.forName(StringDecoder2.decodeString("",
                    (short) (DispatchKey.get() ^ (classNameMask | 0x1c7c9eea) & (~classNameMask | ~477929194))));

            int sizeMask = ~1708838739 & 0x5a3d7078 | ~1513975928 & 0x65dacf53;
            Class<?>[] classes = new Class[~1072152360 & sizeMask | ~sizeMask & 0x3fe7bf28];
            classes[0] = int.class;
            classes[1] = int.class;
            classes[(0x3650f1bb | 0x5e2982b5) & (~911274427 | ~1579778741) ^ 0x6879730c] = int.class;

            // Arguments for the first call: slot 1 is ClassKey.get() XORed with a constant, and
            // another slot holds 1.
            Object[] params = new Object[0x5f0fbf66 ^ 0x5f0fbf65];
            params[0] = ~445829882 & 0x1a92d2f8 | ~445829880 & 0x1a92d2fa;
            params[1] = ~1996048945 & classKey | ~classKey & 0x76f94a31;
            params[0x40bf2457 ^ 0x40bf2455] = 1;

            int methodMask = (0x25325c17 | 0xdacdb5c5) & (~624057367 | ~-624052795);
            int methodSeed = SeedRandom.nextInt();
            Method method = secureClass.getDeclaredMethod(OverviewScreenKt.decodeString("",
                    (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask))), classes);

            boolean obj;
            try {
                // setAccessible allows a non-public method to be called; the null receiver only
                // works if the method is static.
                method.setAccessible(true);
                obj = (boolean) method.invoke(null, params);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }

            int firstMask = ~306419399 & 0x409b252e | ~1083909422 & 0x124396c7;
            int firstKey = (firstMask | 0x52d8ed51) & (~firstMask | ~1389948241);
            int firstSeed = ClassKey.get();
            short firstOffset = (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey));
            short firstStep = (short) (ClassKey.get() ^ (0x64248a73 ^ 0x6424cbf6));

            int[] ints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int value = codec.codeOf(codePoint);
                short keyChar = DecodeKeys.KEYS[index % DecodeKeys.KEYS.length];
                // sum starts at firstOffset and the loop adds firstOffset again, giving 2 *
                // firstOffset.
                int sum = firstOffset;
                int carry = firstOffset;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int product = index * firstStep;
                // (a & b) + (a | b) equals a + b, so mixed is 2 * firstOffset + index * firstStep.
                // Each code is then value + (mixed XOR the key at index modulo KEYS.length), so
                // the keys repeat every KEYS.length positions.
                int mixed = (sum & product) + (sum | product);
                ints[index] = codec.toChar((~mixed & keyChar | ~keyChar & mixed) + value);
                index++;
            }

            String firstText = new String(ints, 0, index);

            int secondOffsetMask = 0x2dd90b07 ^ 0xd226e287;
            int secondStepMask = ~-1022496861 & 0x3cf249ad | ~1022511533 & 0xc30defa3;
            int secondSeed = SeedRandom.nextInt();
            short secondOffset = (short) (~secondOffsetMask & secondSeed | ~secondSeed & secondOffsetMask);
            int secondStepSeed = SeedRandom.nextInt();
            short secondStep = (short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask);

            int[] ints2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int value = codec.codeOf(codePoint);
                int product = index2 * secondStep;
                // Each code is value + (index2 * secondStep XOR secondOffset); the carry loop
                // below then adds 1 to index2.
                int sum = (product | secondOffset) & (~product | ~secondOffset);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                ints2[index2] = codec.toChar(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index2 ^ carry;
                    carry = (index2 & carry) << 1;
                    index2 = next;
                }
            }

            String secondText = new String(ints2, 0, index2);

            int targetClassMask = 0x720aa24b ^ 0x720ab45a;
            int targetClassSeed = ClassKey.get();
            Class<?> secureClass2 = Class.forName(ComposeHelpers.decryptString("",
                    (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask))));

            Class<?>[] classes2 = new Class[0x53b68bcf ^ 0x3fe99e07 ^ 0x6c5f15cb];

            int thirdOffsetMask = (0x27752f36 | 0x27efdc62) & (~661991222 | ~670030946);
            int thirdStepMask = (~693044882 & 0x57a9e1f1 | ~1470751217 & 0x294f0692) ^ 0x81190e92;
            short thirdOffset = (short) (SeedRandom.nextInt() ^ (~-10135163 & thirdOffsetMask | ~thirdOffsetMask & ~0x9aa67a));
            int thirdSeed = SeedRandom.nextInt();
            short thirdStep = (short) ((thirdSeed | thirdStepMask) & (~thirdSeed | ~thirdStepMask));

            int[] ints3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int value = codec.codeOf(codePoint);
                short keyChar = DecodeKeys.KEYS[index3 % DecodeKeys.KEYS.length];
                int product = index3 * thirdStep;
                // + binds tighter than ^, so the subtracted amount is keyChar XOR (index3 *
                // thirdStep + thirdOffset), because (p & o) + (p | o) equals p + o.
                ints3[index3] = codec.toChar(value - (keyChar ^ (product & thirdOffset) + (product | thirdOffset)));
                index3++;
            }
            // Class.forName on the built name supplies the first parameter type of the second
            // target method.
            classes2[0] = Class.forName(new String(ints3, 0, index3));

            int typeMask = (0x3dd7b23a | 0x3dd7c01b) & (~1037546042 | ~1037549595);
            int typeSeed = SeedHolder.seedKey();
            classes2[1] = Class.forName(TypographyComposables.decodeString("",
                    (short) (~typeMask & typeSeed | ~typeSeed & typeMask),
                    (short) (SeedHolder.seedKey() ^ ((~342840383 & 0x20e1c1d6 | ~551666134 & 0x146f543f) ^ 0x348efcfe))));
            // A boolean parameter type sits alongside the two reflectively loaded classes,
            // matching obj.
            classes2[(0x59fe3633 | 0x5a67d767) & (~1509832243 | ~1516754791) ^ 0x399e156] = boolean.class;

            // Argument array for the second call: the two strings built above plus obj, the first
            // call's result.
            Object[] params2 = new Object[(0x258277f7 | 0x258277f4) & (~629307383 | ~629307380)];
            params2[0] = firstText;
            params2[1] = secondText;
            int flagIndexMask = 0x273efcdc ^ 0x5200b8f;
            params2[~572454737 & flagIndexMask | ~flagIndexMask & 0x221ef751] = obj;

            int methodNameMask = ~1313994500 & 0x4e51cf7a | ~1313984378 & 0x4e51f704;
            int methodStepMask = (0x3f824ee2 | 0x26aa1979) & (~1065504482 | ~648681849);
            int methodNameSeed = MethodKey.get();
            // The method name is decoded with two short keys, each a MethodKey.get() value XORed
            // with a mask.
            Method method4 = secureClass2.getDeclaredMethod(ScreensKt.decodeString("",
                    (short) (~methodNameMask & methodNameSeed | ~methodNameSeed & methodNameMask),
                    (short) (MethodKey.get() ^ (~422052958 & methodStepMask | ~methodStepMask & 0x1928045e))), classes2);

            try {
                method4.setAccessible(true);
                // The result of this static call is discarded; its exceptions are rethrown
                // unwrapped, as with the first call.
                method4.invoke(null, params2);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
        } else {
            // Reached only when the probe reports false and all three checks report false.
            ComposableHelper.invokeFallback();
        }
    }

}
