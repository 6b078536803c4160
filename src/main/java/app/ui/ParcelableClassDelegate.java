/*
 * Implements the SafeParcelable.Class annotation by forwarding to another instance of it. The
 * three boolean members return the delegate's values unchanged. creator instead transforms the
 * delegate's string one code point at a time before returning it. All four go through
 * dispatchValues, and annotationType reports SafeParcelable.Class itself.
 */
package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableClassDelegate implements SafeParcelable.Class {
    public SafeParcelable.Class delegate;

    public ParcelableClassDelegate(SafeParcelable.Class classR) {
        this.delegate = classR;
    }

    private Object dispatchValues(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1407: {
                // Decodes the delegate's creator string code point by code point.
                String creator = this.delegate.creator();
                // The expression has the form (a|b)&(~a|~b), which equals a XOR b, so key is a
                // constant. XORing it with MersenneTwister.nextInt() gives a shift that is
                // truncated to a short.
                int key = (0x586e68cb | 0x586e14c0) & (~1483630795 | ~1483609280);
                int nextInt = MersenneTwister.nextInt();
                short shift = (short) ((nextInt | key) & (~nextInt | ~key));
                // The array is sized by the UTF-16 length, which is never less than the code-point
                // count, so it cannot overrun; the String constructor uses only the first i3
                // entries.
                int[] codePoints = new int[creator.length()];
                StringCursor stringCursor = new StringCursor(creator);
                int i3 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CodePointMapper lookup = CodePointMapper.lookup(nextCodePoint);
                    int intValue = lookup.shiftFor(nextCodePoint);
                    // The three carry loops add with XOR and a shifted carry, so sum ends as shift
                    // + shift + i3; for example, shift 5 at position 2 gives 12.
                    int sum = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    carry = shift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    carry = i3;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The mapper looked up for each code point both extracts its value and maps
                    // the adjusted value back, so each class of code point is handled by its own
                    // mapper.
                    codePoints[i3] = lookup.decodeChar(intValue - sum);
                    i3++;
                }
                return new String(codePoints, 0, i3);
            }
            case 1408:
                return Boolean.valueOf(this.delegate.creatorIsFinal());
            case 1722:
                return Boolean.valueOf(this.delegate.doNotParcelTypeDefaultValues());
            case 9829:
                return Boolean.valueOf(this.delegate.validate());
            default:
                return null;
        }
    }

    @Override
    public Class annotationType() {
        return SafeParcelable.Class.class;
    }

    @Override
    public String creator() {
        return (String) dispatchValues(246327, new Object[0]);
    }

    @Override
    public boolean creatorIsFinal() {
        // Unboxing throws NullPointerException if the key reaches no case.
        return ((Boolean) dispatchValues(283066, new Object[0])).booleanValue();
    }

    @Override
    public boolean doNotParcelTypeDefaultValues() {
        return ((Boolean) dispatchValues(626268, new Object[0])).booleanValue();
    }

    @Override
    public boolean validate() {
        return ((Boolean) dispatchValues(462931, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValues(i, objArr);
    }
}
