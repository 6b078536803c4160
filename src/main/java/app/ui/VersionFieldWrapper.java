/*
 * Wraps a SafeParcelable.VersionField annotation, passing id through and returning getter and type
 * strings whose code points are shifted by keys from runtime seeds. Each accessor calls switchOn
 * with a fixed key; switchOn takes the remainder against a value from RandomSource.nextInt3(),
 * with 5309 reworking getter, 5634 returning id and 9662 reworking type. Any other remainder
 * returns null.
 */
package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class VersionFieldWrapper implements SafeParcelable.VersionField {
    /**
     * The delegate is read again on every accessor call, so later changes to this field show
     * through.
     */
    public SafeParcelable.VersionField wrapped;

    public VersionFieldWrapper(SafeParcelable.VersionField versionField) {
        this.wrapped = versionField;
    }

    private Object switchOn(int dispatchKey, Object... args) {
        Object result;
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5309: {
                // Shifts each code point of the wrapped getter by a runtime key
                String getter = this.wrapped.getter();
                int mask = 0x20911b5 ^ 0x2093b03;
                int seed = RawFieldReceiver.seed();
                // The key is seed XOR mask in the (a|b)&(~a|~b) form, cut to 16 bits.
                short key = (short) ((seed | mask) & (~seed | ~mask));
                int[] codePoints = new int[getter.length()];
                StringCursor stringCursor = new StringCursor(getter);
                int index = 0;
                while (stringCursor.hasNext()) {
                    int codePoint = stringCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.codeOffset(codePoint);
                    // (a&b)+(a|b) starts sum at key+key, and the carry loop adds key once more,
                    // giving 3*key; for key 2: sum 4, then 4^2 = 6 with no carry.
                    int sum = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output code point is offset plus three times the key plus its position.
                    codePoints[index] = codec.encodeUnit(sum + index + offset);
                    index++;
                }
                result = new String(codePoints, 0, index);
                break;
            }
            case 5634:
                // The id is returned as-is, boxed by the switch.
                result = this.wrapped.id();
                break;
            case 9662: {
                // Shifts each code point of the wrapped type by a runtime key plus its position
                String type = this.wrapped.type();
                int mask = 0x71cf692e ^ 0x71cf5db4;
                int seed = SeedHolder.seedKey();
                short key = (short) (~mask & seed | ~seed & mask);
                int[] codePoints = new int[type.length()];
                StringCursor stringCursor = new StringCursor(type);
                int index = 0;
                while (stringCursor.hasNext()) {
                    int codePoint = stringCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.codeOffset(codePoint);
                    // Two carry loops add first the index and then the offset to the key, so each
                    // output is key + index + offset; the second loop consumes offset as it goes.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encodeUnit(sum);
                    // Adds 1 to index through the same carry loop.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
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
    public Class annotationType() {
        // Reports the annotation interface itself, so the wrapper stands in for a VersionField
        // annotation instance.
        return SafeParcelable.VersionField.class;
    }

    @Override
    public String getter() {
        return (String) this.switchOn(1009481);
    }

    @Override
    public int id() {
        return (Integer) this.switchOn(262800);
    }

    @Override
    public String type() {
        return (String) this.switchOn(426026);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return this.switchOn(dispatchKey, args);
    }
}
