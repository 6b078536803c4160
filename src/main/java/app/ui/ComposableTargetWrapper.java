/*
 * Wraps a ComposableInferredTarget and reports a rewritten version of the wrapped target's scheme
 * string. scheme() passes a fixed code to handle. One case of handle walks the wrapped scheme one
 * code point at a time, shifts each point by a value derived from the code-point index, and
 * rebuilds a new String from the results. annotationType reports the wrapped interface type, so
 * the wrapper stands in for the annotation itself.
 */
package app.ui;

import androidx.compose.runtime.ComposableInferredTarget;

public class ComposableTargetWrapper implements ComposableInferredTarget {
    /**
     * Public and mutable, and handle reads it on every call, so reassigning it changes later
     * results; a null target makes the rewriting case throw NullPointerException.
     */
    public ComposableInferredTarget target;

    public ComposableTargetWrapper(ComposableInferredTarget target) {
        this.target = target;
    }

    private Object handle(int i, Object... objArr) {
        // The branch is chosen by the remainder of the given code divided by a constant XORed with
        // RandomSource.nextInt3(); any code whose remainder matches no case returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8565:
                String scheme = this.target.scheme();
                int mask = 0x3cfb2fc0 ^ 0x3cfb43ea;
                // The cast to short keeps only the low 16 bits of the XOR, so the shift lies in
                // the signed 16-bit range.
                short shift = (short) (SeededRandom2.parseNumericId() ^ mask);
                StringCursor stringCursor = new StringCursor(scheme);
                int i2 = 0;
                int[] codePoints = new int[scheme.length()];
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    FieldCodec codecFor = FieldCodec.forCodePoint(next);
                    // The codec is chosen per code point, so neighbouring points can use different
                    // offsets and mappings.
                    int offset = codecFor.offset(next);
                    // sum = shift + i2, added bit by bit
                    int sum = shift;
                    int carry = i2;
                    // Example with shift 5 and index 3: the XOR and carry steps pass through 6 and
                    // 2, then 4 and 4, then 0 and 8, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[i2] = codecFor.toCodePoint(sum + offset);
                    // Adds one, since (a & 1) + (a | 1) equals a + 1: index 2 gives 0 + 3 = 3, and
                    // index 3 gives 1 + 3 = 4.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The count is the number of code points processed, so unused slots at the end of
                // the array are left out.
                return new String(codePoints, 0, i2);
            default:
                return null;
        }
    }

    @Override // java.lang.annotation.Annotation
    public Class annotationType() {
        return ComposableInferredTarget.class;
    }

    @Override // androidx.compose.runtime.ComposableInferredTarget
    public String scheme() {
        // The result of handle is cast to String unchanged, so a null from its default branch is
        // returned as null.
        return (String) handle(1049475, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
