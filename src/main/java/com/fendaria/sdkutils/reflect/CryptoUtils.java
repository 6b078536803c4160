package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns key bytes, IVs, names and digests into results using static helpers from elsewhere in the
 * program. Several methods rebuild a string at run time the same way: walk a source string by code
 * point, find each code point's CharacterSet, shift its offset within that set by a key, and map
 * the offset back with encodeChar. encrypt uses one such string as a Cipher transformation, and
 * invokeHiddenCheck uses them as a class and method name for a reflective call. sha256Digest runs
 * SHA-256 style rounds whose sizes and indices come from seed values XORed with constants. Most
 * remaining methods hand back their input string unchanged.
 */
public class CryptoUtils
{
    /**
     * Encrypts plaintext with a Cipher whose transformation and key algorithm names are built at
     * run time; every checked crypto exception passes straight to the caller.
     */
    public static byte[] encrypt(byte[] plaintext, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        // The key algorithm name comes from KeyTable.decodeKeyB, keyed by the StateRegisters seed,
        // so it must match the transformation rebuilt below or init fails.
        SecretKeySpec keySpec = new SecretKeySpec(key, KeyTable.decodeKeyB("", (short) (StateRegisters.computeSeed() ^ 0x716C)));
        // Both cached ints feed one shift value for the whole loop; the cast to short keeps only
        // the low 16 bits.
        short shift = (short) (RandomSource.getCachedInt() ^ 0x14B2F40D ^ RandomSource2.nextInt2());
        // The buffer has 20 slots, so a source of more than 20 code points throws
        // ArrayIndexOutOfBoundsException at the store below.
        int[] algorithm1 = new int[20];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // Each offset moves down by twice the shift plus the position: with shift 3 and pos 2,
            // offset 10 becomes 10 - 8 = 2 before encodeChar maps it back.
            algorithm1[pos] = charSet.encodeChar(offset - (shift + shift + pos));
            pos++;
        }
        String algorithm2 = new String(algorithm1, 0, pos);

        // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException if the
        // rebuilt name is not a known transformation.
        Cipher cipher = Cipher.getInstance(algorithm2);
        // init needs the IV spec and throws InvalidAlgorithmParameterException if the
        // transformation does not take an IV of that length.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParams);
        return cipher.doFinal(plaintext);
    }
    /**
     * The one-key decoder: unlike the three-argument decodeString overload, this one really
     * transforms its input.
     */
    public static String decodeString(String encoded, short key) {

        // encoded.length() counts UTF-16 units, never fewer than code points, so the array always
        // has room for every decoded value.
        int[] chars = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int pos = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            // The table key cycles with the position, so a source longer than KeyTable.keys reuses
            // keys from the start.
            short tableKey = keys[pos % keys.length];
            // Addition binds tighter than XOR, so this subtracts tableKey ^ (key + pos): with
            // tableKey 5, key 1 and pos 2 that is 5 ^ 3 = 6, turning offset 10 into 4.
            chars[pos] = charSet.encodeChar(offset - (tableKey ^ key + pos));
            pos++;
        }

        return new String(chars, 0, pos);
    }

    // bitwise majority of the three values
    public static int bitwiseMix(int a, int b, int c) {

        // Each result bit is 1 where at least two inputs have it: a = 1100, b = 1010, c = 0110
        // gives 1110; sha256Digest uses this as its majority step.
        return (a & b) | (a & c) | (b & c);
    }


    /**
     * Like decodeString, but the position is scaled by step before the key is added, so
     * consecutive characters move by step instead of by one.
     */
    public static String decodeShifted(String encoded, short key, short step) {

        int[] chars = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int pos = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[pos % keys.length];
            // Parsed as tableKey ^ ((pos * step) + key): with tableKey 5, pos 2, step 3 and key 1
            // that is 5 ^ 7 = 2, taken off the offset.
            chars[pos] = charSet.encodeChar(offset - (tableKey ^ pos * step + key));
            pos++;
        }

        return new String(chars, 0, pos);
    }

    /**
     * Gives a new zero-length array on each call, so callers never share it.
     */
    public static int[] emptyIntArray() {

        return new int[]{};
    }

    /**
     * Looks up a class and a no-argument static method by rebuilt names, calls it and returns its
     * boolean result.
     */
    public static boolean invokeHiddenCheck() throws Throwable {
        int seed1 = RandomState.nextInt();
        int seed2 = RandomState.nextInt();
        // The class name comes from CommandHelper.decodeString, keyed by two RandomState draws;
        // Class.forName throws ClassNotFoundException if the name does not resolve.
        Class<?> target = Class.forName(CommandHelper.decodeString("", (short) (seed1 ^ ~0x448), (short) (seed2 ^ ~0x701)));
        int seed3 = SeedTable.getCachedInt();
        short key = (short) (seed3 ^ 0xA1643B19 ^ SeedTable.getCachedInt());
        // The name buffer has one slot, so this loop can only build a method name of at most one
        // code point.
        int[] name = new int[1];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[pos % keys.length];
            name[pos] = charSet.encodeChar(offset - (tableKey ^ key + pos));
            pos++;
        }

        // Passing null as the parameter-type array asks for the method that takes no arguments;
        // NoSuchMethodException is thrown if there is none.
        Method method = target.getDeclaredMethod(new String(name, 0, pos), null);

        Object result;
        try {
            method.setAccessible(true);
            // A null receiver only works for a static method; a non-static one makes invoke throw
            // NullPointerException.
            result = method.invoke(null, null);
        } catch (InvocationTargetException ex) {
            // Unwrapping rethrows whatever the invoked method threw itself instead of the
            // reflection wrapper.
            throw ex.getCause();
        }

        // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) result;
    }

    /**
     * Runs SHA-256 style compression over the input bytes, with the round count, state size, block
     * size and two state indices derived from seed values XORed with constants.
     */
    public static byte[] sha256Digest(byte[] data)
    {
        int rounds = MersenneTwister.nextInt() ^ 0x6C2C6F94;
        int[] schedule = new int[rounds];
        int stateSize = EntropySource.nextInt() ^ 0xDAF367FE;
        int[] state = new int[stateSize];
        int[] scratch = new int[stateSize];
        int[] hash = emptyIntArray();
        // Words come from ReflectiveDispatcher1.bytesToInts and go back to bytes with intsToBytes,
        // so byte order is set by those two helpers.
        int[] words = ReflectiveDispatcher1.bytesToInts(data);

        int length = words.length;
        int blockWords = StateRegisters.computeSeed() ^ 0x1E2256D0;
        // Integer division keeps only whole blocks, so words after the last full block of
        // blockWords words are never read.
        int blocks = length / blockWords;

        for (int block = 0; block < blocks; block++)
        {
            System.arraycopy(words, block * 16, schedule, 0, blockWords);

            // message schedule expansion
            for (int t = 16; t < rounds; t++)
            {
                // The SHA-256 schedule expansion; int addition wraps modulo 2^32, which the
                // formula needs.
                schedule[t] = Sha256Functions.smallSigma1(schedule[t - 2]) + schedule[t - 7] + Sha256Functions.smallSigma0(schedule[t - 15]) + schedule[t - 16];
            }

            System.arraycopy(hash, 0, state, 0, hash.length);

            // One round computes temp1 from the last state word, bigSigma1 and choose of the word
            // at eIndex, the round constant and the schedule word, and temp2 from bigSigma0 and
            // the majority of the first three words.
            for (int t = 0; t < rounds; t++)
            {
                int last = state[SeedTable.getCachedInt() ^ 0xA1646AFE];
                int eIndex = RandomState.nextInt() ^ 0x262C8A83;
                int sum = last + Sha256Functions.bigSigma1(state[eIndex]);
                sum += BitOps.choose(state[eIndex], state[5], state[MersenneTwister.nextInt() ^ 0x6C2C6FD2]);
                int temp1 = sum + Sha256Functions.ROUND_CONSTANTS[t] + schedule[t];
                int temp2 = Sha256Functions.bigSigma0(state[0]) + bitwiseMix(state[0], state[1], state[2]);

                // Copying the array one slot up moves every word to the next position and drops
                // the last, which is why last was read before this line.
                System.arraycopy(state, 0, state, 1, stateSize - 1);

                // After the shift, the word at eIndex gets temp1 added and slot 0 takes temp1 +
                // temp2, finishing the SHA-256 round update.
                state[eIndex] = state[eIndex] + temp1;
                state[0] = temp1 + temp2;
            }

            // Each chaining word adds the final state word at the same index, wrapping modulo
            // 2^32.
            for (int k = 0; k < hash.length; k++)
            {
                hash[k] = hash[k] + state[k];
            }
        }

        return ReflectiveDispatcher1.intsToBytes(hash);
    }


    public static boolean checkFlagged()
    {
        // Gives whatever TamperCheck.isFlagged reports, with no caching here.
        return TamperCheck.isFlagged();
    }

    public static boolean alwaysFalse() {

        return false;
    }

    public static void updateLevel(int level)
    {
        // Only a level strictly above Defaults.counter is stored: with counter 5, level 6 sets
        // IntHolder2.value, while level 5 takes the else branch.
        if(level > Defaults.counter)
        {
            IntHolder2.value = level;
        }
        else
        {
            // Otherwise the level is ignored and GlobalState.counter is overwritten with
            // IntHolder3.count.
            GlobalState.counter = IntHolder3.count;
        }
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCipherKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeClassName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnNameDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCrypto(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDelta(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeIdentifier(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeShortKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    // The two-key form of the hidden-string helper: it decodes nothing and gives back the string it is given.
    public static String decodeString(String encoded, short key, short offset) {
        return encoded;
    }

    public static String decodeStringKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStringWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTagged(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTwoKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeValue(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWide(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWith2(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithId(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithOffsets(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeeds(String encoded, Object... keys) {
        return encoded;
    }

    public static String decrypt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    /** The name UserKeyValueRepository looks a character set up by. */
    public static CharacterSet forCodePoint(int codePoint) {
        return CharacterSet.forValue(codePoint);
    }
}
