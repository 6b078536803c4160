/*
 * Exception whose message is a decoded prefix followed by the caller's key, built before the
 * superclass constructor runs.
 */
package app.ui;

public class ResourceText extends DecodeException {
    public ResourceText(String key) {
        super(decode(key));
    }

    // Decodes the embedded prefix and appends the given text.
    private static String decode(String key) {
        StringBuilder buffer = new StringBuilder();
        int seedKey = SeedHolder.seedKey();
        // The mask comes from SeedHolder.seedKey(). Each code point is shifted back by the mask
        // plus its position before FieldCodec maps it, so equal characters decode differently at
        // different positions.
        short mask = (short) (seedKey ^ 0x228a);
        int[] codePoints = new int["".length()];
        int length = 0;
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            codePoints[length] = codec.decode(codec.indexOf(codePoint) - (mask + length));
            length++;
        }
        // The key is appended as given after the decoded text.
        return buffer.append(new String(codePoints, 0, length)).append(key).toString();
    }
}
