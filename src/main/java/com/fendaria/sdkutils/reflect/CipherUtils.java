/*
 * Static helpers built around one decoding pattern. A string is walked code point by code point
 * with StringCursor, forValue picks each code point's CharacterSet, and the code point's offset is
 * shifted by a key made from a runtime value and a constant. normalize then folds the result back
 * into that set before the ints become a String. decrypt uses two such decoded strings as the key
 * algorithm and the Cipher transformation, and checkMarker tests a decoded marker. decodeText
 * applies the same kind of shift with a key the caller supplies. The rest are byte packing and XOR
 * helpers, plus a dispatcher that maps an entity-with-commands into a G6TxControllerCache.
 */
package com.fendaria.sdkutils.reflect;

import com.fendaria.cgmfoundation.systemstate.PersistenceException;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands;
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache;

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
 * Cipher, byte and string decoding helpers.
 */
public class CipherUtils {

    /**
     * Decrypts cipherText with the given key and IV.
     */
    public static byte[] decrypt(byte[] cipherText, byte[] rawKeyData, byte[] ivKeyByte) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The IV spec, the key spec and the Cipher are all built before init, and init must come
        // before doFinal. A key, IV or transformation that does not fit surfaces as one of the
        // declared checked exceptions.
        IvParameterSpec iv = new IvParameterSpec(ivKeyByte);

        // Decode the key algorithm name
        int a = EntropySource.nextSecureInt();
        // The bit select keeps the bits where a and 0x227C agree, which is ~(a ^ 0x227C). The
        // short cast keeps only the low 16 bits.
        short algorithmKey = (short) (~a & ~0x227C | 0x227C & a);
        // Room for three code points, so the decoded algorithm name can be at most three long.
        int[] algorithmChars = new int[3];
        StringCursor algorithmCursor = new StringCursor("");
        int i = 0;
        while (algorithmCursor.hasNext()) {
            int codePoint = algorithmCursor.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            // Each character is shifted back by the key XORed with its position, and normalize
            // folds the result into its set. For ASCII, an offset of 10 with a shift of 20 gives
            // normalize(-10) = -10 + 127 + 1 = 118.
            algorithmChars[i] = charset.normalize(charset.offsetOf(codePoint) - (algorithmKey ^ i));
            i++;
        }
        SecretKeySpec skeySpec = new SecretKeySpec(rawKeyData, new String(algorithmChars, 0, i));

        // Decode the cipher transformation
        short transformationKey = (short) (StateRegisters.computeSeed() ^ 0x65BF);
        int[] transformationChars = new int[20];
        StringCursor transformationCursor = new StringCursor("");
        int j = 0;
        while (transformationCursor.hasNext()) {
            int codePoint = transformationCursor.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            // Adds key plus position to the offset, the opposite direction to the subtraction in
            // the algorithm-name loop above.
            transformationChars[j] = charset.normalize(transformationKey + j + offset);
            j++;
        }
        Cipher cipher = Cipher.getInstance(new String(transformationChars, 0, j));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        // doFinal processes the whole input in one call and checks the transformation's padding,
        // throwing BadPaddingException when it fails.
        byte[] original = cipher.doFinal(cipherText);
        return original;
    }

    /**
     * Bitwise select: bits of int2 where int1 is set, bits of int3 elsewhere.
     */
    public static int mixBits(final int int1, final int int2, final int int3) {
        // Example: mixBits(0xF0, 0xAB, 0xCD) gives 0xA0 | 0x0D = 0xAD.
        final int res1 = (~int1 & int3);
        final int res2 = (int2 & int1);
        final int res3 = res1 | res2;
        return res3;
    }

    /**
     * Packs input big-endian. The constant XORs reduce to indices 0, 1 and 3, the third index
     * comes from a runtime expression, and the array length comes from the seed. Input 0x12345678
     * puts 0x12, 0x34, 0x56 and 0x78 in that order.
     */
    public static byte[] intToBytes(final int input) {
        int scrambledKey = StateRegisters.computeSeed();
        final byte[] output = new byte[(~scrambledKey & 0x1E2256C4) | (0xE1DDA93B & scrambledKey)];
        output[0x2044df72 ^ 0x2044df72] = (byte) (input >> 24);
        output[0x8c999caf ^ 0x8c999cae] = (byte) (input >> 16);
        int scrambledKey2 = MersenneTwister.nextInt();
        scrambledKey2 = (~scrambledKey2 | 0x93D39029) & (0x6C2C6FD6 | scrambledKey2);
        output[scrambledKey2] = (byte) (input >> 8);
        output[0x20a37120 ^ 0x20a37123] = (byte) input;

        return output;
    }

    /**
     * XORs elementCount bytes of content into the destination in place, from the two offsets. If
     * either range runs past its array, ArrayIndexOutOfBoundsException stops the loop with the
     * earlier bytes already changed.
     */
    public static void xorInto(final byte[] xorResultBuffer, int offsetInDestination, byte[] content, int offsetInInput, int elementCount) {
        for (int idx = 0; idx < elementCount; ) {
            xorResultBuffer[offsetInDestination + idx] ^= content[offsetInInput + idx];
            // (idx | 1) + (idx & 1) is always idx + 1: an even 4 gives 5 + 0, and an odd 5 gives 5
            // + 1.
            idx = (idx | 1) + (idx & 1);
        }
    }

    /**
     * Keeps a value that its caller reads and passes on later (InitProvider's accessor result).
     */
    public static void consume(Object value) {
    }

    /**
     * Decodes the embedded marker and checks its first character and that its characters XOR to zero.
     */
    public static boolean checkMarker(final String magicByteSequence) {
        // xorPadding is drawn once and reused for every character. Each step subtracts a table
        // entry XORed with xorPadding plus the position.
        final short xorPadding = (short) (KeySource.nextKey() ^ 0x6618);

        int i = 0;
        // Room for two code points only.
        int[] workingArray = new int[2];
        final StringCursor it = new StringCursor("");
        while (it.hasNext()) {
            int scr = it.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(scr);
            int min = charset.offsetOf(scr);

            short[] keys = KeyTable.keys;
            // i % keys.length cycles through the table, so with four entries it uses 0, 1, 2, 3, 0
            // and so on. An empty table would throw ArithmeticException.
            int currentKey = keys[i % keys.length];
            int curXorKeyAdditiveCipher = xorPadding + i;

            int correctCode = min - (currentKey ^ curXorKeyAdditiveCipher);
            int newRound = charset.normalize(correctCode);

            workingArray[i] = newRound;

            i++;
        }

        String decoded = new String(workingArray, 0, i);

        char first = decoded.charAt(0);
        int xorPadding2 = EntropySource.nextSecureInt();
        // The two constants are bitwise complements, so the right side equals xorPadding2 ^
        // 0x14B2C762. The char is widened to int for the comparison.
        if (first != ((~xorPadding2 | 0xEB4D389D) & (0x14B2C762 | xorPadding2))) {
            return false;
        }

        final char[] magicByteSequenceCharIt = decoded.toCharArray();
        int parity = 0;
        int l = magicByteSequenceCharIt.length;
        for (int k = 0; k < l; k++) {
            char currentChar = magicByteSequenceCharIt[k];
            // ~parity & c | ~c & parity is parity ^ c, so the loop XORs every char together.
            // 'a','a' gives 0 and passes; 'a','b' gives 3 and fails.
            parity = ~parity & currentChar | ~currentChar & parity;
        }
        return parity == 0;
    }

    /**
     * Decodes a string by shifting each code point against the key and its position.
     */
    public static String decodeText(String result, short key) {
        String scheme = result;
        // Sized by result.length(). new String(buffer, 0, i) reads only the i entries written.
        int[] buffer = new int[result.length()];
        StringCursor cursor = new StringCursor(scheme);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int keyOffset = charset.offsetOf(codePoint);
            // (i | key) & (~i | ~key) is i ^ key. With key 5, an ASCII 'k' at position 0 has
            // offset 106, and 106 - 5 = 101 normalizes to 102, which is 'f'.
            int offKey = (i | key) & (~i | ~key);
            int finalVal = keyOffset - offKey;
            int difNorm = charset.normalize(finalVal);

            buffer[i] = difNorm;
            i++;
        }
        return new String(buffer, 0, i);
    }

    public final static  G6TxControllerCache getCache(
        final TxControllerCacheWithClientCommands txControllerCacheWithClientCommands
    ) throws PersistenceException {
        // Passes a fixed selector to dispatchCache and casts the result. A null from dispatchCache
        // passes through the cast as null.
        return (G6TxControllerCache) dispatchCache(377295, txControllerCacheWithClientCommands);
    }

    /**
     * Writes the lowest length bytes of value into buf, least significant first.
     */
    public static void writeIntBytes(int value, final byte[] buf, int idx, int length) {

        // Little-endian, the opposite order to intToBytes. 0x12345678 with length 3 writes 0x78,
        // 0x56 and 0x34 at idx, idx+1 and idx+2. A length of zero or less writes nothing. Past
        // four bytes the arithmetic shift leaves 0x00, or 0xFF for a negative value.
        int i = length;
        int v = value;
        int offset = idx;
        while (true) {
            if (i <= 0) {
                break;
            }
            i--;
            buf[offset] = (byte) (v);

            offset++;
            v >>= 8;
        }
    }

    public static Object dispatchCache(int value, Object... args) throws PersistenceException {
        // The divisor is recomputed from KeySource on every call. Only a remainder of 9 reaches
        // the mapping; any other remainder returns null without reading args.
        if (value % (KeySource.nextKey() ^ 0xDAF37513) != 9) {
            return null;
        }

        // args[0] must be a TxControllerCacheWithClientCommands. Its entity and its client
        // commands go to the mapper together.
        TxControllerCacheWithClientCommands txControllerCacheWithClientCommands = (TxControllerCacheWithClientCommands) args[0];
        return TxControllerCacheMapper.toTxControllerCache(txControllerCacheWithClientCommands.getTxControllerCacheEntity(),
                txControllerCacheWithClientCommands.getClientCommands());
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCipher(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeCipherName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeOffset(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeOne(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStatement(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTable(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeType(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTypeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptText(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }

    /** The key table PKCS10CSRGenerator reads; the same table as KeyTable's. */
    public static short[] KEY_TABLE = KeyTable.keys;
}
