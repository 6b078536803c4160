/*
 * Runnable with two behaviours, both reached through dispatchInternal after the selector is
 * reduced by a remainder against a RandomSource.nextInt3()-based divisor. One case does nothing
 * and leaves the result null. The other builds a string character by character from keys drawn
 * with SeededRandom2.nextSecureInt(). Unmatched selectors return null.
 */
package app.ui;

public final class StringTask implements Runnable {

    private Object dispatchInternal(int i, Object...optionalArguments) {
        String result = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:

                // Leaves result null, so this case returns null.
                break;
            case 9584: {
                int firstSeed = SeededRandom2.nextSecureInt();
                // Both short keys are a secure seed XOR a constant, with the XOR written out as ~c
                // & s | ~s & c.
                short s1 = (short) (~869 & firstSeed | ~firstSeed & 0x365);
                int secondSeed = SeededRandom2.nextSecureInt();
                short s2 = (short) (~15551 & secondSeed | ~secondSeed & 0x3cbf);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.nextCodePoint();
                    FieldCodec fieldCodec = FieldCodec.of(charCode);
                    int carry = fieldCodec.widthOf(charCode);
                    // (s1 & index) + (s1 | index) equals s1 + index, so s1 5 at index 2 gives 7.
                    int sum = (s1 & index) + (s1 | index);
                    // Adds carry to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum now holds width + s1 + index, and s2 is subtracted before converting
                    // back to a character.
                    codePoints[index] = fieldCodec.toChar(sum - s2);
                    ++index;
                }
                result = new String(codePoints, 0, index);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void run() {
        dispatchInternal(1024883);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(781082);
    }

    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i, optionalArguments);
    }
}
