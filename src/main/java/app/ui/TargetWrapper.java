/*
 * Implements the ComposableTarget annotation interface by delegating to another ComposableTarget:
 * annotationType always reports ComposableTarget, and applier takes the wrapped target's applier
 * string and rebuilds it code point by code point through dispatch before returning it.
 */
package app.ui;

import androidx.compose.runtime.ComposableTarget;

public class TargetWrapper implements ComposableTarget {
    public ComposableTarget target;

    public TargetWrapper(ComposableTarget target) {
        this.target = target;
    }

    @Override
    public String applier() { return (String) dispatch(441558); }

    @Override
    public Class annotationType() { return ComposableTarget.class; }

    // Routes an operation code to its implementation; the modulus is derived at runtime.
    public Object dispatch(int selector, Object... _args) {
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 702: {
                // Decodes the applier name of the wrapped target.
                String applier = target.applier();
                // The key k comes from two runtime seeds combined by XOR; it is computed once and
                // reused for every character.
                int mixed = SeedHolder.seedKey() ^ 0x518547d2;
                int seed = PcgRandom.getSeedInt();
                short k = (short)(seed ^ mixed);
                int[] chars = new int[applier.length()];
                StringCursor cursor = new StringCursor(applier);
                int i = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                    int offset = decoder.offsetOf(codePoint);
                    int mask = k ^ i;
                    // For any character, (mask & offset) + (mask | offset) equals mask + offset,
                    // so each offset is shifted by k XOR its position.
                    chars[i] = decoder.toChar((mask & offset) + (mask | offset));
                    // (i & 1) + (i | 1) equals i + 1, so i both indexes the output and counts the
                    // characters used for the final String.
                    i = (i & 1) + (i | 1);
                }
                return new String(chars, 0, i);
            }
            default:
                return null;
        }
    }
}
