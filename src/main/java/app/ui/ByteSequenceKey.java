/*
 * Wraps a byte array as a key that sorts, tests equality by content, hashes consistently with that
 * equality, and prints as the concatenation of each byte formatted in turn.
 */
package app.ui;

import java.util.Arrays;

public class ByteSequenceKey implements Comparable<ByteSequenceKey> {
    public final byte[] bytes;

    public ByteSequenceKey(byte[] bytes) { this.bytes = bytes; }

    /**
     * Shorter arrays sort first, so any 2-byte key precedes any 3-byte key. Equal lengths are then
     * compared one index at a time as signed bytes, so 0x80 (-128) sorts before 0x01.
     */
    @Override public int compareTo(ByteSequenceKey other) {
        int lengthDiff = bytes.length - other.bytes.length;
        if (lengthDiff != 0) return lengthDiff;
        for (int i = 0; i < bytes.length; i = (i&1)+(i|1)) { int diff = bytes[i] - other.bytes[i]; if (diff != 0) return diff; }
        return 0;
    }

    @Override public boolean equals(Object o) { return Arrays.equals(bytes, ((ByteSequenceKey) o).bytes); }
    @Override public int hashCode() { return Arrays.hashCode(bytes); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Decode the format pattern character by character.
            short key = (short) (KeySeed.value() ^ 0x76fe6e93 ^ KeyMask.value());
            int[] codes = new int[";GJ\u0012".length()];
            CharCursor cursor = new CharCursor(";GJ\u0012");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character of the stored pattern is shifted back by three times the key plus
                // its position, and the pattern is rebuilt for every byte.
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                count++;
            }
            sb.append(String.format(new String(codes, 0, count), b));
        }
        return sb.toString();
    }
}
