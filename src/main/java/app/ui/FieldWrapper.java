/*
 * Implements the Retrofit Field annotation over a wrapped Field: encoded passes the delegate's
 * flag through, while value rebuilds the delegate's value string code point by code point. Both
 * calls route through dispatchOp, whose case is chosen by the op code modulo a value mixed with
 * RandomSource.nextInt3(); unmatched codes give null.
 */
package app.ui;

import retrofit2.http.Field;

public class FieldWrapper implements Field {

    // Routes an operation code to the matching delegate call.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 1869:
                return Boolean.valueOf(delegate.encoded());

            case 9840:
                // Decodes the delegate's value code point by code point.
                String encodedValue = delegate.value();
                int mask1 = (0x14cc7549 | 0xfbf3f08) & (~348943689 | ~264191752);
                int mask2 = 0x24fea0e9 ^ 0x3e42b284 ^ 0x1abc4714;
                // base and step are both derived from StringDecoder2.key() combined with fixed
                // masks, so the transform depends on that key source.
                short base = (short) (StringDecoder2.key() ^ (~460549771 & mask1 | ~mask1 & 0x1b736e8b));
                int seed = StringDecoder2.key();
                short step = (short) (~mask2 & seed | ~seed & mask2);
                // The array is sized by UTF-16 length, which is never smaller than the code point
                // count, so indexing by i stays in range.
                int[] codePoints = new int[encodedValue.length()];
                StringCursor cursor = new StringCursor(encodedValue);
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec c = FieldCodec.of(codePoint);
                    int decodedChar = c.decode(codePoint);
                    // The key cycles through KeyTable.values by position, wrapping with the modulo
                    // once the string is longer than the table.
                    short key = KeyTable.values[i % KeyTable.values.length];
                    // adds base to itself without '+'
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = i * step;
                    // (a & b) + (a | b) equals a + b, so shift is 2*base + i*step; for example
                    // base 3, step 5 and i 2 give 6 + 10 = 16.
                    int shift = (sum & offset) + (sum | offset);
                    // The masked expression is shift XOR key; the decoded character is added to
                    // that and re-encoded by the same codec.
                    codePoints[i] = c.encode((~shift & key | ~key & shift) + decodedChar);
                    // This carry loop adds one to i, which is both the output index and the count
                    // of code points written.
                    int increment = 1;
                    while (increment != 0) {
                        int next = i ^ increment;
                        increment = (i & increment) << 1;
                        i = next;
                    }
                }
                // Only the first i entries are used, so unused slots left by surrogate pairs are
                // dropped.
                return new String(codePoints, 0, i);

            default:
                return null;
        }
    }

    @Override
    public Class annotationType()
    {
        return Field.class;
    }

    @Override
    public boolean encoded()
    {
        return ((Boolean)dispatchOp(650907)).booleanValue();
    }

    @Override
    public String value()
    {
        return (String)dispatchOp(303744);
    }

    public FieldWrapper(Field field)
    {
        delegate = field;
    }

    public Field delegate;

    public Object dispatch(int op, Object... a) {
        return dispatchOp(op, a);
    }
}
