/*
 * Exception whose message names the given class. buildMessage joins a decoded prefix, the class's
 * toString form (such as "class app.ui.Foo") and a decoded suffix, then passes the result to the
 * ViewException constructor.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ClassMismatchException extends ViewException {

    public ClassMismatchException(@NonNull Class<?> declaringType) {
        super(buildMessage(declaringType));
    }

    private static String buildMessage(@NonNull Class<?> declaringType) {
        StringBuilder builder = new StringBuilder();
        int seed = KeySeed.value();
        short mask = (short) (~2061 & seed | ~seed & 0x80d);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the message prefix code point by code point.
        while (cursor.hasMore()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The carry loop adds mask to itself bit by bit, so offset is 2*mask + index; for
            // example, mask 3 at index 1 gives 7.
            int sum = mask;
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + index;
            // (a & b) + (a | b) equals a + b, so the stored code point is offset + value; for
            // example, 5 and 3 give 1 + 7 = 8.
            codePoints[index] = codec.encode((offset & value) + (offset | value));
            index++;
        }
        StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(declaringType);
        int first = SeededRandom.value();
        int second = SeededRandom.value();
        return prefixed.append(StringDecoder.decode("",
                (short) ((first | 0x5bbf) & (~first | ~23487)), (short) (~14649 & second | ~second & 0x3939))).toString();
    }
}
