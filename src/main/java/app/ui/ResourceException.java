/*
 * IOException whose message is rebuilt from an encoded form each time the exception is
 * constructed. decode takes two keys mixed from SeedSource and shifts each code point by its index
 * times step, XOR key. It counts the characters with a carry loop.
 */
package app.ui;

import java.io.IOException;

final public class ResourceException extends IOException {
    public static final long serialVersionUID = 1L;

    public ResourceException() {super(decode());}

    // builds the exception message from its encoded form
    private static String decode() {
        int seed = SeedSource.nextInt();
        // (a | b) & (~a | ~b) is a ^ b, and 0x5452 is 21586, so key is the low 16 bits of seed ^
        // 21586.
        short key = (short) ((seed | 0x5452) & (~seed | ~21586));
        int stepSeed = SeedSource.nextInt();
        // Likewise, 0x4055 is 16469, so step is the low 16 bits of stepSeed ^ 16469.
        short step = (short) (~16469 & stepSeed | ~stepSeed & 0x4055);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds before ^; for example, index 2 with step 3 and key 1 adds 6 ^ 1
            // = 7 to the codec value.
            chars[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
            // adds one to length
            int carry = 1;
            // For length 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with carry 0,
            // ending at 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        return new String(chars, 0, length);
    }
}
