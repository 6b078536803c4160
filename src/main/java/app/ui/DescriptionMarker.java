/*
 * Wraps another ComposableTargetMarker and reports ComposableTargetMarker.class as its annotation
 * type; description() transforms the wrapped description one code point at a time instead of
 * returning it as is.
 */
package app.ui;

import androidx.compose.runtime.ComposableTargetMarker;

public class DescriptionMarker implements ComposableTargetMarker {

    public ComposableTargetMarker marker;

    public DescriptionMarker(ComposableTargetMarker marker) {

        this.marker = marker;
    }

    @Override
    public Class annotationType() {
        return ComposableTargetMarker.class;
    }

    private Object dispatchDescription(int key, Object... args) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

        case 1642:{
        String value = marker.description();

        int hs = SeedHolder.seedKey() ^ (~882336823 & 0x651269be | ~1695705534 & 0x34976437);

        int bin = ~163530120 & 0x9bf37b2 | ~163526578 & 0x9bf4588;
        // The offsets come from SeedHolder.seedKey() and two MersenneTwister.nextInt() draws, each
        // cut to a short. ks is the low 16 bits of ds XOR bin, since (a|b)&(~a|~b) equals a^b.
        int ds = MersenneTwister.nextInt();
        short is = (short)(ds ^ hs);

        ds = MersenneTwister.nextInt();
        short ks = (short)((ds | bin) & (~ds | ~bin));

        int[] cc = new int[value.length()];
        int cpc = 0;
        StringCursor n = new StringCursor(value);
        while (n.hasMore()) {
            int ws = n.nextCodePoint();
            FieldCodec codec = FieldCodec.of(ws);
            // Each code point is lowered by is plus its position cpc plus ks, then mapped back
            // through its FieldCodec.
            cc[cpc] = codec.shift(codec.codeAt(ws) - (is + cpc) - ks);
            ++cpc;
        }
        // cc is sized by UTF-16 length, and surrogate pairs leave cpc smaller, so only the filled
        // prefix is used.
        if (cc.length != cpc) {
            return new String(cc, 0, cpc);
        }

        return new String(cc, 0, cc.length);
    }
    default:
    break;
    }
    return null;


    }

    @Override
    public String description() {
        return (String) dispatchDescription(1116028);

    }

    public Object dispatch(int key, Object... args) {
        return dispatchDescription(key, args);
    }
}
