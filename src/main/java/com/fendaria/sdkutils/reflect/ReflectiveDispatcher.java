/*
 * Groups static helpers for reflective calls and block padding. Four methods work out a class name
 * and a method name, look up that no-argument method, make it accessible and invoke it with no
 * receiver. Three of them return its Boolean and invokeNamedVoid drops the result; all four unwrap
 * InvocationTargetException so callers get the target's own exception. Names come either from
 * external decoders or are built inline: each code point is mapped through CharacterSet to an
 * offset, a per-index key is added or subtracted, and the result is mapped back. toPaddedWords and
 * toBytes convert between bytes and big-endian ints for 64-byte blocks.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class ReflectiveDispatcher {

    /**
     * Writes each int as four big-endian bytes, the ByteBuffer default, so {0x01020304, 5} gives
     * 01 02 03 04 00 00 00 05; the step (i | 1) + (i & 1) is just i + 1.
     */
    public static byte[] toBytes(int[] words) {
        ByteBuffer buffer = ByteBuffer.allocate(words.length * 4);
        int length = words.length;
        for (int i = 0; i < length; i = (i | 1) + (i & 1)) {
            buffer.putInt(words[i]);
        }
        return buffer.array();
    }

    public static boolean checkBooleanMethod() throws Throwable {
        int value = ValueCache.getValue();
        short offsetKey = (short) (~value & 0x219b | ~0x219b & value);
        short stepKey = (short) (ValueCache.getValue() ^ 0x6a78);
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
            int offsetOf = forValue.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[count % keys.length];
            int step = count * stepKey;
            int mask = (step & offsetKey) + (step | offsetKey);
            // The subtracted key is tableKey XOR (count × stepKey + offsetKey), since (a & b) + (a
            // | b) is a + b and (~a | ~b) & (a | b) is a ^ b. tableKey cycles through
            // KeyTable.keys by count modulo its length, and the array allows at most 25 code
            // points.
            codePoints[count] = forValue.mapChar(offsetOf - ((~tableKey | ~mask) & (tableKey | mask)));
            // Adds 1 to count bitwise: XOR gives the sum bits and AND shifted left gives the
            // carry, repeated until no carry is left; 3 becomes 2 with carry 2, then 0 with carry
            // 4, then 4.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Throws ClassNotFoundException if the built name does not resolve; getDeclaredMethod
        // below throws NoSuchMethodException likewise.
        Class<?> aClass = Class.forName(new String(codePoints, 0, count));
        short nameKey = (short) (HashUtils.generateKey() ^ 0xa574573 ^ RandomState.computeSeed());
        int[] nameCodePoints = new int[4];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint);
            // mask = nameKey + nameKey + nameLength, added bitwise
            int addend = nameKey;
            // mask starts at nameKey and the three loops below add nameKey, nameKey and nameLength
            // in turn, so it ends at 3 × nameKey + nameLength; nameKey 2 at nameLength 1 gives 7.
            int mask = addend;
            while (addend != 0) {
                int sum = mask ^ addend;
                addend = (addend & mask) << 1;
                mask = sum;
            }
            int addend2 = nameKey;
            while (addend2 != 0) {
                int sum = mask ^ addend2;
                addend2 = (addend2 & mask) << 1;
                mask = sum;
            }
            int addend3 = nameLength;
            while (addend3 != 0) {
                int sum = mask ^ addend3;
                addend3 = (addend3 & mask) << 1;
                mask = sum;
            }
            nameCodePoints[nameLength] = forValue.mapChar((mask & offsetOf) + (offsetOf | mask));
            int carry = 1;
            while (carry != 0) {
                int sum = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = sum;
            }
        }
        Method declaredMethod = aClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), (Class[]) null);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke((Object) null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A non-Boolean result throws ClassCastException here, and a null one throws
        // NullPointerException when unboxed to boolean.
        return (Boolean) result;
    }

    public static int[] toPaddedWords(byte[] data) {
        // Splits the input into whole 64-byte blocks and a remainder. The loop below adds 8 to
        // remainder + 1 bitwise. If that passes 64, the trailing bytes spill into another block,
        // and extraBlocks takes a computed value instead of 1.
        int reflectionFallbackNValue = data.length % 64;
        int reflectionFallbackNValue2 = data.length / 64;
        int extraBlocks = 1;
        int i = reflectionFallbackNValue + 1;
        int i2 = 8;
        while (i2 != 0) {
            int reflectionFallbackNValue3 = i ^ i2;
            i2 = (i & i2) << 1;
            i = reflectionFallbackNValue3;
        }
        int key = SeedTable.getCachedInt();
        int computeSeed = (~key | 0xd9d3757a) & (0x262c8a85 | key);
        if (i > 64) {
            int seed = RandomState.computeSeed();
            extraBlocks = 0xe1dda93d & seed | ~seed & 0x1e2256c2;
        }
        // (a & b) + (a | b) is a + b, so the buffer holds (blocks + extraBlocks) × 16 ints; a
        // 100-byte input gives remainder 36, 36 + 9 = 45, extraBlocks 1, so 32 ints, two 64-byte
        // blocks.
        IntBuffer allocate = IntBuffer.allocate(((reflectionFallbackNValue2 & extraBlocks) + (reflectionFallbackNValue2 | extraBlocks)) * 16);
        ByteBuffer wrap = ByteBuffer.wrap(data);
        int length = data.length;
        int cachedInt = RandomSource.getCachedInt() ^ 0xc33960a7;
        int i3 = length / cachedInt;
        // Copies length / cachedInt big-endian ints straight from data; the bytes left after them
        // go into allocate2, then one marker byte is added, and allocate2's first int is appended.
        for (int i4 = 0; i4 < i3; i4++) {
            allocate.put(wrap.getInt());
        }
        ByteBuffer allocate2 = ByteBuffer.allocate(cachedInt);
        ByteBuffer put = allocate2.put(wrap);
        int marker = HashUtils.generateKey();
        ((Buffer) put.put((byte) (~marker & 0xf5a8c454 | 0xa573bab & marker))).rewind();
        allocate.put(allocate2.getInt());
        ((Buffer) allocate).position(allocate.capacity() - computeSeed);
        long length2 = data.length * 8L;
        int shiftKey = ReflectionVersionCheck.getReflectionFallbackValue();
        allocate.put((int) (length2 >>> ((~shiftKey | 0x250c9829) & (0xdaf367d6 | shiftKey))));
        // The cast keeps the low 32 bits of the bit count, so a 100-byte input writes 800 here.
        allocate.put((int) length2);
        // array() returns the whole backing array regardless of position, zero-filled gaps
        // included.
        return allocate.array();
    }

    public static boolean checkNamedMethod() throws Throwable {
        int seed = MersenneTwister.nextInt();
        int classKey = (~seed | 0xa164291c) & (0x5e9bd6e3 | seed);
        int key = SeedTable.getCachedInt();
        Class<?> aClass = Class.forName(ClassNameDecoder.decode("",
                (short) (classKey & ~key | ~classKey & key)));
        int seed2 = RandomState.computeSeed();
        int methodKey = ~seed2 & 0x1e22614f | 0xe1dd9eb0 & seed2;
        int value = ValueCache.getValue();
        int value2 = ValueCache.getValue();
        // (~a | ~b) & (b | a) is a XOR b, so the first key is methodKey XOR one ValueCache value,
        // and a second getValue call feeds the other key.
        Method declaredMethod = aClass.getDeclaredMethod(MethodNameDecoder.decode("", (short) ((~methodKey | ~value) & (value | methodKey)),
                (short) ((~value2 | 0xffffaf88) & (value2 | 0x5077))), (Class[]) null);
        Boolean bool = null;
        try {
            declaredMethod.setAccessible(true);
            bool = (Boolean) declaredMethod.invoke(bool, (Object[]) null);
            // booleanValue throws NullPointerException if the target returns null, and the null
            // receiver passed to invoke requires a static method.
            return bool.booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean checkTaggedMethod() throws Throwable {
        int testResult = RandomSource.getCachedInt() ^ 0xc3396124;
        int seed = MersenneTwister.nextInt();
        short indexKey = (short) ((~testResult | ~seed) & (seed | testResult));
        int[] codePoints = new int[25];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint);
            int mask = indexKey ^ count;
            // mask is indexKey XOR count, and (mask & o) + (o | mask) is mask + o, so indexKey 4
            // adds 4, 5, 6 and 7 to the offsets of the first four code points.
            codePoints[count] = forValue.mapChar((mask & offsetOf) + (offsetOf | mask));
            count++;
        }
        Class<?> aClass = Class.forName(new String(codePoints, 0, count));
        int methodKey = SeedTable.getCachedInt() ^ 0x262ca34b;
        int value = ValueCache.getValue();
        int value2 = ValueCache.getValue();
        Method declaredMethod = aClass.getDeclaredMethod(decodeString("", (short) (~value & 0x73a1 | ~0x73a1 & value),
                (short) ((~methodKey | ~value2) & (value2 | methodKey))), (Class[]) null);
        Boolean bool = null;
        try {
            declaredMethod.setAccessible(true);
            bool = (Boolean) declaredMethod.invoke(bool, (Object[]) null);
            return bool.booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean isTampered() {
        return TamperCheck.isFlagged();
    }

    public static void invokeNamedVoid() throws Throwable {
        int key = RandomSource.getCachedInt();
        int key2 = RandomSource.getCachedInt();
        Class<?> aClass = Class.forName(EnvironmentChecker.decodeText("",
                (short) (~key & 0x4b9c | ~0x4b9c & key), (short) (~key2 & 0x2110 | ~0x2110 & key2)));
        int seed = EntropySource.nextSecureInt();
        short generateKey = (short) (~seed & ~0x4348 | 0x4348 & seed);
        // Seven slots are available; a longer method name throws ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[7];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint);
            // shift = generateKey + generateKey + i, added bitwise
            int i5 = generateKey;
            int i4 = i5;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i5 & i4) << 1;
                i4 = i6;
            }
            int i7 = i;
            while (i7 != 0) {
                int i8 = i4 ^ i7;
                i7 = (i7 & i4) << 1;
                i4 = i8;
            }
            // mapChar receives offset plus shift; key 3 at index 2 adds 3 + 3 + 2 = 8.
            codePoints[i] = forValue.mapChar(i4 + offsetOf);
            i = (i | 1) + (i & 1);
        }
        Method method = aClass.getDeclaredMethod(new String(codePoints, 0, i), (Class[]) null);
        try {
            method.setAccessible(true);
            // The return value is ignored; only the call and any exception it throws matter.
            method.invoke((Object) null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // shifts each code point by base ^ (index * step)
    public static String decodeString(String encoded, short base, short step) {
        // Sized by UTF-16 chars, which are never fewer than the code points, so the array cannot
        // overflow; count ends as the number of code points.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharacterSet forValue = CharacterSet.forValue(codePoint);
            int offsetOf = forValue.offsetOf(codePoint);
            int scaled = count * step;
            // With base 3 and step 2 the mask runs 3, 1, 7, 5 for indices 0 to 3, and each is
            // added to the code point's offset within its CharacterSet before mapChar maps it
            // back.
            int mask = (~scaled | ~base) & (scaled | base);
            codePoints[count] = forValue.mapChar((mask & offsetOf) + (offsetOf | mask));
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        return new String(codePoints, 0, count);
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAction(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeArgumentName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDispatchName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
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

    public static String decodeParam(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRange(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeReflect(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeReflective(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRotated(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTable(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTagged(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTarget(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTriple(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    // The names the callers read the seed by.
    public static int getSeed() {
        return ValueCache.getValue();
    }

    /**
     * Each accessor calls ValueCache.getValue anew on every call and stores nothing here.
     */
    public static int seed() {
        return ValueCache.getValue();
    }
}
