package com.fendaria.sdkutils.reflect;

/**
 * Converts between bytes and big-endian 32-bit words for the SHA-256 in CryptoUtils.
 */
public final class ReflectiveDispatcher1 {

    private ReflectiveDispatcher1() {
    }

    /** Packs each four bytes into one big-endian word; trailing bytes short of a word are dropped. */
    public static int[] bytesToInts(byte[] data) {
        int[] words = new int[data.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = (data[4 * i] & 0xff) << 24 | (data[4 * i + 1] & 0xff) << 16
                    | (data[4 * i + 2] & 0xff) << 8 | (data[4 * i + 3] & 0xff);
        }
        return words;
    }

    /** Writes each word as four big-endian bytes. */
    public static byte[] intsToBytes(int[] words) {
        byte[] data = new byte[words.length * 4];
        for (int i = 0; i < words.length; i++) {
            data[4 * i] = (byte) (words[i] >>> 24);
            data[4 * i + 1] = (byte) (words[i] >>> 16);
            data[4 * i + 2] = (byte) (words[i] >>> 8);
            data[4 * i + 3] = (byte) words[i];
        }
        return data;
    }
}
