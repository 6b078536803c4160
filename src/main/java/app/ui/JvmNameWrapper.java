/*
 * Presents a JvmName annotation whose name is computed from a wrapped JvmName rather than returned
 * as is. annotationType always reports JvmName. name sends a code to the private switch, whose
 * matching case rewrites the delegate's name code point by code point.
 */
package app.ui;

import kotlin.jvm.JvmName;

public class JvmNameWrapper implements JvmName {
    public JvmName delegate;

    public JvmNameWrapper(JvmName delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class annotationType() {
        return JvmName.class;
    }

    @Override
    public String name() {
        return (String) radioButton(778090, new Object[0]);
    }

    private Object radioButton(int radioOption, Object... args) {
        switch (radioOption % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6592:
                {
                    // Decodes the wrapped annotation's name
                    String str = delegate.name();
                    // key and shift combine values from SeedProviderA and SeedProviderB by XOR,
                    // and the same shift is used at every position.
                    int seed = SeedProviderA.getValue();
                    int key = ~947723241 & seed | ~seed & 0x387d1be9;
                    int one = SeedProviderB.getOne();
                    short shift = (short) ((one | key) & (~one | ~key));
                    int[] iArr = new int[str.length()];
                    StringCursor stringCursor = new StringCursor(str);
                    int i3 = 0;
                    while (stringCursor.hasNext()) {
                        int characterAt = stringCursor.getCharacterAt();
                        FieldCodec unit = FieldCodec.getInstance(characterAt);
                        // Each mapped value is lowered by its index XOR shift, so equal characters
                        // at different positions can map to different results.
                        iArr[i3] = unit.mapChar(unit.unmapChar(characterAt) - (~i3 & shift | ~shift & i3));
                        // Adds one to the index. The final index is also the count of code points
                        // placed in the result.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    return new String(iArr, 0, i3);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int which, Object... eacn) {
        return radioButton(which, eacn);
    }
}
