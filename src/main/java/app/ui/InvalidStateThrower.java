/*
 * Constructing this class always fails: the constructor builds a message from an encoded string
 * keyed by SeedKey and throws IllegalStateException with it.
 */
package app.ui;

public class InvalidStateThrower {
    public InvalidStateThrower() {
        int seed = SeedKey.value();
        short key = (short) (seed ^ 0x5249);
        int[] chars = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code is lowered by three times the key plus the character index, so the shift
            // grows by one per position.
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index));
            index++;
        }
        throw new IllegalStateException(new String(chars, 0, index));
    }
}
