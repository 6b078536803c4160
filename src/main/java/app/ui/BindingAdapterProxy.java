/*
 * Stands in for a BindingAdapter annotation instance. annotationType reports BindingAdapter,
 * requireAll comes from the wrapped adapter, and value returns a new array whose strings are
 * rebuilt from the wrapped adapter's values. Both accessors call handle with fixed selectors and
 * cast its result, so they depend on those selectors reaching their cases.
 */
package app.ui;

import androidx.databinding.BindingAdapter;

public class BindingAdapterProxy implements BindingAdapter {
    public BindingAdapter adapter;

    @Override
    public Class annotationType() {
        return BindingAdapter.class;
    }

    public BindingAdapterProxy(BindingAdapter bindingAdapter) {
        this.adapter = bindingAdapter;
    }

    @Override
    public String[] value() {
        return (String[]) handle(720111);
    }

    private Object handle(int selector, Object... args) {
        Object obj;
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8344:
                obj = this.adapter.requireAll();
                break;
            case 9843: {
                String[] values = this.adapter.value();
                int length = values.length;
                // A fresh array is filled, so the wrapped adapter's own array is not written to.
                String[] strArr = new String[length];
                obj = strArr;
                int i = 0;
                while (i < length) {
                    String str = values[i];
                    int seed = RandomSource.nextInt3();
                    // The two 16-bit keys are derived separately for each string from RandomSource
                    // and two KeySource draws.
                    int key = (seed | 0xbe4e2c68) & (~seed | ~-1102173080);
                    int mask = (~2017490764 & 0x4e778751 | ~1316456273 & 0x7840774c) ^ 0x3637e202;
                    int first = KeySource.nextInt();
                    short addKey = (short) (~key & first | ~first & key);
                    int second = KeySource.nextInt();
                    short subKey = (short) ((second | mask) & (~second | ~mask));
                    int[] codePoints = new int[str.length()];
                    StringCursor stringCursor = new StringCursor(str);
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.next();
                        FieldCodec codeUtils = FieldCodec.forCode(next);
                        // Because (a & b) + (a | b) equals a + b, the shift is addKey plus the
                        // position plus the codec offset minus subKey, applied through the
                        // FieldCodec chosen for that code point.
                        codePoints[i2] = codeUtils.transform((addKey & i2) + (addKey | i2) + codeUtils.offset(next) - subKey);
                        // The same identity with 1 adds one to i2, which ends as the number of
                        // code points written.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The length is i2, so if the cursor yields fewer entries than str.length()
                    // only the filled prefix of codePoints is used.
                    strArr[i] = new String(codePoints, 0, i2);
                    // Adds 1 to i without +: XOR forms the sum bits, the AND shifted left carries,
                    // and the loop stops once no carry remains.
                    int i3 = 1;
                    while (i3 != 0) {
                        int i4 = i ^ i3;
                        i3 = (i & i3) << 1;
                        i = i4;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public boolean requireAll() {
        return ((Boolean) handle(951286)).booleanValue();
    }
}
