/*
 * Implements the DoNotMock annotation interface around another DoNotMock instance. annotationType
 * reports DoNotMock.class, while value() goes through dispatch. Its single case reads the wrapped
 * value and rewrites it code point by code point, using keys from DispatchKey, SeedRandom and
 * ValueKey. Other dispatch ids return null.
 */
package app.ui;

import com.google.errorprone.annotations.DoNotMock;

public class DoNotMockWrapper implements DoNotMock {

    public DoNotMock mock;

    public DoNotMockWrapper(DoNotMock mockToWrap) {
        this.mock = mockToWrap;
    }

    private Object dispatch(int _methodId, Object... _params) {
        switch (_methodId % (0xbe4e639f ^ DispatchKey.get())) {
            case 9840: {
                String encoded = this.mock.value();
                int offsetKey = DispatchKey.get() ^ 0xbe4e21c8;
                int seed = SeedRandom.nextInt();
                int stepMask = ~-1615487238 & 0x72eb3e4b | ~1928019531 & 0x9fb59efa;
                int stepKey = (seed | stepMask) & (~seed | ~stepMask);
                int offsetSeed = ValueKey.get();
                // amsh1 and amsh2 are each the XOR of their two inputs, written as (a | b) & (~a |
                // ~b) and ~a & b | ~b & a, then truncated to short.
                short amsh1 = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
                int stepSeed = ValueKey.get();
                short amsh2 = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
                // Sized by the UTF-16 length, which is at least the code point count; only the
                // first last entries go into the result.
                int[] chars = new int[encoded.length()];
                StringCursor cursor = new StringCursor(encoded);
                int last = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int value = codec.codeOf(codePoint);
                    int mask = last * amsh2;
                    // Each output code is the input code minus (amsh1 XOR index * amsh2). At index
                    // 0 the mask is 0, so the first code is shifted by amsh1 alone.
                    chars[last] = codec.toChar(value - (~amsh1 & mask | ~mask & amsh1));
                    int l = 1;
                    // Carry-propagating add of 1, so last ends one higher, the same as last++.
                    while (l != 0) {
                        int h = last ^ l;
                        l = (last & l) << 1;
                        last = h;
                    }
                }
                return new String(chars, 0, last);
            }
            default:
                return null;
        }
    }

    @Override
    public Class annotationType() {
        return DoNotMock.class;
    }

    @Override
    public String value() {
        return (String) dispatch(120054);
    }

    public Object dispatchCall(int methodId, Object... params) {
        return dispatch(methodId, params);
    }
}
