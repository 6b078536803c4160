/*
 * Holds a block layout: a size, half that size as a word size, a round base, two more ints and an
 * array of parts. The constructor picks one of three parameter sets by mode. It resolves a class
 * and a method whose names are decoded at runtime, then invokes that method on this instance with
 * four ints and a parts array, the same shape init takes. createTransform passes a key and this
 * layout to a constructor found by reflection and returns the result as a ReflectiveBlockCipher2.
 * getParts hands out a copy of the parts.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BlockLayout {
    /**
     * Mode values for the constructor; each matches one switch case there, and any other value
     * raises IllegalArgumentException.
     */
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_ONE = 1;
    public int alpha;
    public int beta;
    public int roundBase;
    /**
     * Sub-lengths of the layout: one entry for mode 1 and two for modes 2 and 3.
     */
    public int[] parts;
    public int blockSize;
    /**
     * Set to blockSize / 2 by integer division.
     */
    public int wordSize;

    /**
     * Throws Throwable because the invoked method's own exception is taken out of
     * InvocationTargetException and rethrown unchanged.
     */
    public BlockLayout(int mode) throws Throwable {
        switch (mode) {
            case 1: {
                int[] layoutParts = {8};
                int sizeSeed = RandomSource2.nextInt2();
                // The two masks are bitwise complements, so this expression is sizeSeed XOR the
                // first constant; the same pattern recurs through the file.
                int layoutSize = ~sizeSeed & 0xa573bd0 | 0xf5a8c42f & sizeSeed;
                int widthSeed = SeededRandom.nextInt();
                int layoutWidth = ~widthSeed & 0x262c8a93 | 0xd9d3756c & widthSeed;
                int maskSeed = StateRegisters.computeSeed();
                // (~s | A) & (s | ~A) is a bitwise XNOR, so the mask equals maskSeed XOR the
                // second constant.
                int layoutMask = (~maskSeed | 0xe1dda93d) & (0x1e2256c2 | maskSeed);
                int classKeySeed = SeededRandom.nextInt();
                int classKeySeed2 = SeededRandom.nextInt();
                Class<?> cls = Class.forName(ArgumentNameDecoder.decodeArgumentName("",
                        (short) ((~classKeySeed | 0x110a) & (classKeySeed | 0xffffeef5)),
                        (short) ((~classKeySeed2 | 0x3edf) & (classKeySeed2 | 0xffffc120))));
                Class<?>[] parameterTypes = new Class<?>[5];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = Integer.TYPE;
                parameterTypes[3] = Integer.TYPE;
                int indexSeed = SeedTable.getCachedInt();
                // Slots 0 to 3 already hold int; this computed index picks the int[] slot, which
                // lines up with the parts in arguments[4] when it yields 4.
                parameterTypes[(~indexSeed | 0x5e9b9502) & (0xa1646afd | indexSeed)] = int[].class;
                Object[] arguments = new Object[5];
                arguments[0] = layoutSize;
                arguments[1] = layoutWidth;
                // Slots 2 and 3 are filled through computed indices, one with 7 and one with the
                // mask, so their order depends on what those expressions yield.
                arguments[SeededRandom.nextInt() ^ 0x262c8a85] = 7;
                arguments[EntropySource.nextSecureInt() ^ 0x14b2c76a] = layoutMask;
                arguments[4] = layoutParts;
                int methodKeySeed = EntropySource.nextSecureInt();
                Method declaredMethod = cls.getDeclaredMethod(EnvironmentChecker.decodeText("",
                        (short) ((~methodKeySeed | 0x7c92) & (methodKeySeed | 0xffff836d)),
                        (short) (EntropySource.nextSecureInt() ^ 0xffffe45e)), parameterTypes);
                try {
                    // setAccessible allows a private target; invoking on this makes any field
                    // writes land on the layout being built.
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            case 2: {
                int[] layoutParts = {9, 12};
                int sizeSeed = RandomSource2.nextInt2();
                // Same complement-mask pattern in XNOR form, giving sizeSeed XOR the second
                // constant.
                int layoutSize = (~sizeSeed | 0xf5a8c42d) & (0xa573bd2 | sizeSeed);
                int maskSeed = RandomSource.getCachedInt();
                int layoutMask = (~maskSeed | 0x3cc69f5f) & (0xc33960a0 | maskSeed);
                int classKey = MersenneTwister.nextInt() ^ 0x93d38e2d;
                int classKeySeed = EntropySource.nextSecureInt();
                int classKeySeed2 = EntropySource.nextSecureInt();
                Class<?> cls = Class.forName(ClassNameDecoderB.decodeClassName("",
                        (short) (classKey & ~classKeySeed | ~classKey & classKeySeed),
                        (short) ((~classKeySeed2 | 0x1144) & (classKeySeed2 | 0xffffeebb))));
                Class<?>[] parameterTypes = new Class<?>[5];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = Integer.TYPE;
                int indexSeed = MersenneTwister.nextInt();
                parameterTypes[(~indexSeed | 0x93d39028) & (0x6c2c6fd7 | indexSeed)] = Integer.TYPE;
                parameterTypes[4] = int[].class;
                Object[] arguments = new Object[5];
                arguments[0] = layoutSize;
                arguments[1] = 21;
                int flagsIndexSeed = SeedTable.getCachedInt();
                // Slot 1 carries the fixed 21 and slot 3 the mask, while this slot is chosen at
                // runtime.
                arguments[~flagsIndexSeed & 0xa1646afb | 0x5e9b9504 & flagsIndexSeed] = 8;
                arguments[3] = layoutMask;
                arguments[RandomSource.getCachedInt() ^ 0xc33960a7] = layoutParts;
                int keySeed = ValueCache.getValue();
                short key = (short) ((~keySeed | 0xffffa0df) & (keySeed | 0x5f20));
                int[] methodNameChars = new int[1];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharacterSet charset = CharacterSet.forValue(codePoint);
                    int offset = charset.offsetOf(codePoint);
                    // Bitwise XOR of index and key.
                    int shift = ~index & key | ~key & index;
                    // (a & b) + (a | b) equals a + b, so each code point is its charset offset
                    // plus (index XOR key); offset 10, index 0 and key 3 give 13.
                    methodNameChars[index] = charset.toChar((shift & offset) + (offset | shift));
                    index++;
                }
                Method declaredMethod = cls.getDeclaredMethod(new String(methodNameChars, 0, index), parameterTypes);
                try {
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            case 3: {
                int[] layoutParts = {12, 16};
                int sizeSeed = StateRegisters.computeSeed();
                int layoutSize = (~sizeSeed | 0xe1dda937) & (0x1e2256c8 | sizeSeed);
                int flagsSeed = SeedTable.getCachedInt();
                int layoutFlags = (~flagsSeed | 0x5e9b950e) & (0xa1646af1 | flagsSeed);
                int keyMaskSeed = EntropySource.nextSecureInt();
                int keyMask = ~keyMaskSeed & 0xeb4d010b | 0x14b2fef4 & keyMaskSeed;
                short key = (short) (EntropySource.nextSecureInt() ^ 0xffffd97e);
                int keySeed = EntropySource.nextSecureInt();
                // (~m | ~s) & (s | m) is m XOR s, so key2 is keyMask XOR keySeed cut to 16 bits.
                short key2 = (short) ((~keyMask | ~keySeed) & (keySeed | keyMask));
                int[] classNameChars = new int[25];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharacterSet charset = CharacterSet.forValue(codePoint);
                    // (key & index) + (key | index) is key + index, so value starts as key + index
                    // + offset, and key2 is added below; key 2, index 1, offset 5 and key2 4 give
                    // 12.
                    int value = (key & index) + (key | index) + charset.offsetOf(codePoint);
                    int carry = key2;
                    // adds key2 to value by carry propagation
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    classNameChars[index] = charset.toChar(value);
                    // (i & 1) + (i | 1) equals i + 1, a plain increment.
                    index = (index & 1) + (index | 1);
                }
                Class<?> cls = Class.forName(new String(classNameChars, 0, index));
                Class<?>[] parameterTypes = new Class<?>[5];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = Integer.TYPE;
                parameterTypes[3] = Integer.TYPE;
                parameterTypes[4] = int[].class;
                Object[] arguments = new Object[5];
                arguments[0] = layoutSize;
                // Slot 1 holds the fixed 25 and slot 4 the parts; slots 2 and 3 get the flags and
                // the constant 3 through computed indices.
                arguments[1] = 25;
                int flagsIndexSeed = ValueCache.getValue();
                arguments[(~flagsIndexSeed | 0x250c980b) & (0xdaf367f4 | flagsIndexSeed)] = layoutFlags;
                int maskIndexSeed = EntropySource.nextSecureInt();
                arguments[(~maskIndexSeed | 0xeb4d3895) & (0x14b2c76a | maskIndexSeed)] = 3;
                arguments[4] = layoutParts;
                Method declaredMethod = cls.getDeclaredMethod(CryptoUtils.decodeString("",
                        (short) (RandomSource.getCachedInt() ^ 0x2469)), parameterTypes);
                try {
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            default:
                // Any mode other than 1, 2 or 3 ends here, and no field is assigned.
                throw new IllegalArgumentException(KeyTable.decodeMessage("",
                        (short) (RandomSource.getCachedInt() ^ 0x7266)));
        }
    }

    /**
     * Stores the values in place; a size of 17 gives a wordSize of 8, and parts keeps the caller's
     * array without a copy.
     */
    private void init(int size, int width, int flags, int mask, int... parts) {
        this.blockSize = size;
        this.wordSize = size / 2;
        this.roundBase = width;
        this.alpha = flags;
        this.beta = mask;
        this.parts = parts;
    }

    /**
     * Calls a public constructor of a class resolved at runtime with a byte[] and a second type
     * also resolved at runtime. It passes the key array itself and this layout. Only slots 0 and 1
     * of the computed-length lists are set. The cast turns a result of another type into a
     * ClassCastException.
     */
    public ReflectiveBlockCipher2 createTransform(byte[] key) throws Throwable {
        int classKeySeed = RandomSource2.nextInt2();
        Class<?> cls = Class.forName(DiagnosticHelper.decodeWithKey("",
                (short) (~classKeySeed & 0x146e | ~0x146e & classKeySeed)));
        int lengthSeed = RandomSource.getCachedInt();
        Class<?>[] parameterTypes = new Class<?>[~lengthSeed & 0xc33960a1 | 0x3cc69f5e & lengthSeed];
        parameterTypes[0] = byte[].class;
        int typeKeySeed = StateRegisters.computeSeed();
        int typeKey = ~typeKeySeed & 0xe1ddbabf | 0x1e224540 & typeKeySeed;
        int typeKeySeed2 = EntropySource.nextSecureInt();
        parameterTypes[1] = Class.forName(PayloadLoader.decodeTypeName("",
                (short) (typeKey & ~typeKeySeed2 | ~typeKey & typeKeySeed2)));
        Object[] arguments = new Object[RandomSource2.nextInt2() ^ 0xa573bd6];
        arguments[0] = key;
        arguments[1] = this;
        Constructor<?> constructor = cls.getConstructor(parameterTypes);
        Object instance;
        try {
            constructor.setAccessible(true);
            instance = constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ReflectiveBlockCipher2) instance;
    }

    /**
     * Returns a copy so callers can't change the stored parts; throws NullPointerException if
     * parts was never assigned.
     */
    public int[] getParts() {
        return Arrays.copyOf(this.parts, this.parts.length);
    }
}
