/*
 * An unchecked exception built from an ApiResult that keeps its code, its describe() text and the
 * result itself. The result field is transient, so Java serialization leaves it out. The message
 * is assembled before any field is set: a decoded prefix, then the code, then a decoded separator,
 * then the description.
 */
package app.ui;

import java.util.Objects;

public class FailureException extends RuntimeException {
    public final int code;
    public final String text;
    public final transient ApiResult<?> result;

    public FailureException(ApiResult<?> result) {
        // buildMessage runs before the field assignments, so a null result is rejected there by
        // requireNonNull and never reaches getCode.
        super(buildMessage(result));
        this.code = result.getCode();
        this.text = result.describe();
        this.result = result;
    }

    private static String buildMessage(ApiResult<?> result) {
        int seed = HeaderCardView.getReflectionKeyId();
        // (seed | K) & (~seed | ~K) equals seed ^ K, so key is the low 16 bits of the seed XORed
        // with 0x43f5.
        short key = (short) ((seed | 0x43f5) & (~seed | ~17397));
        int[] s = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int len = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.of(cp);
            int offset = codec.offsetOf(cp);
            int sum = key;
            int carry = key;
            // Each carry loop adds two ints using XOR plus the shifted AND until no carry is left.
            // For example, 5 + 3 steps through sum/carry 6/2, 4/4, 0/8 and 8/0, ending at 8.
            // Together the four loops produce offset + 2·key + len.
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            carry = key;
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            carry = len;
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            while (offset != 0) {
                int xor = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = xor;
            }
            s[len] = codec.toChar(sum);
            len++;
        }
        Objects.requireNonNull(result, new String(s, 0, len));

        StringBuilder builder = new StringBuilder();
        short f = (short) (SeedProviderB.nextSeed() ^ 0x44a8);
        int[] p = new int["".length()];
        cursor = new StringCursor("");
        int u = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.of(cp);
            // Each character is its code point's offset plus f plus its index u. The carry loop
            // below then adds one to u.
            p[u] = codec.toChar(f + u + codec.offsetOf(cp));
            int carry = 1;
            while (carry != 0) {
                int xor = u ^ carry;
                carry = (u & carry) << 1;
                u = xor;
            }
        }
        StringBuilder withCode = builder.append(new String(p, 0, u)).append(result.getCode());

        int n = Pre21InstrumentKt.resolveKey();
        // off is n ^ 0x6901 cut to a short, and the loop's expression is likewise off ^ q. Each
        // character is therefore shifted down by its index XORed with off. (q & 1) + (q | 1)
        // equals q + 1.
        short off = (short) ((n | 0x6901) & (~n | ~26881));
        int[] d = new int["".length()];
        cursor = new StringCursor("");
        int q = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            FieldCodec codec = FieldCodec.of(cp);
            d[q] = codec.toChar(codec.offsetOf(cp) - ((off | q) & (~off | ~q)));
            q = (q & 1) + (q | 1);
        }
        return withCode.append(new String(d, 0, q)).append(result.describe()).toString();
    }
}
