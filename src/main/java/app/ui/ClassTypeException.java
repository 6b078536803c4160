/*
 * Exception whose message is a prefix built code point by code point from TertiarySeed and the
 * StringKeys table, followed by the given Class.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ClassTypeException extends ViewException {
    public ClassTypeException(@NonNull Class<?> type) {
        super(buildMessage(type));
    }

    // Decodes the message prefix and appends the expected type.
    private static String buildMessage(Class<?> type) {
        StringBuilder sb = new StringBuilder();
        // The seed is read from TertiarySeed on every construction, so the prefix depends on its
        // value at that moment.
        short seed = (short) (14456 ^ TertiarySeed.get());
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int width = codec.width(codePoint);
            // Keys cycle through StringKeys.VALUES by index modulo its length, so inputs longer
            // than the table reuse keys from the start.
            short key = StringKeys.VALUES[index % StringKeys.VALUES.length];
            int mixed = (seed + seed + index) ^ key;
            codePoints[index] = codec.decode(mixed + width);
            index++;
        }
        sb.append(new String(codePoints, 0, index));
        // A Class is appended through its toString, e.g. "class java.lang.String".
        sb.append(type);
        return sb.toString();
    }
}
