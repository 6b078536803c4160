/*
 * Wraps another Bindable annotation instance and returns its value strings after reversing a
 * per-position code point shift on each one. annotationType reports Bindable itself, so the
 * wrapper can stand in for the wrapped annotation.
 */
package app.ui;

import androidx.databinding.Bindable;

/**
 * Wraps a {@link Bindable} and returns its values decoded.
 */
public class BindableDelegate implements Bindable {

    public Bindable delegate;

    public BindableDelegate(Bindable bindable) {
        this.delegate = bindable;
    }

    @Override
    public Class annotationType() {
        return Bindable.class;
    }

    @Override
    public String[] value() {
        String[] result = delegate.value();
        String[] out = new String[result.length];
        for (int i = 0; i < result.length; i++) {
            String encoded = result[i];
            int maskSeed = 0x1cfc00c5 ^ 0x1cfc2fd0;
            int stepSeed = 0x435eb66a ^ 0x435e9e2c;
            int seed = KeySeed.get();
            // The form ~a & b | ~b & a is a bitwise XOR, so mask and step are each a fixed
            // constant XORed with a KeySeed value and cut to a short. KeySeed.get is called
            // separately for each of them.
            short mask = (short) (~maskSeed & seed | ~seed & maskSeed);
            int seed2 = KeySeed.get();
            short step = (short) (~stepSeed & seed2 | ~seed2 & stepSeed);
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            // Shift each code point back by a key that depends on its position.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
                int offset = count * step;
                // The codec maps the code point to an index. That index is lowered by a key built
                // from the KEYS entry at count modulo the table length and from the position
                // offset, and the same codec maps the result back.
                codePoints[count] = codec.fromIndex(index - (key ^ (offset & mask) + (offset | mask)));
                count++;
            }
            // The array is sized by encoded.length(), and only the first count slots go into the
            // string.
            out[i] = new String(codePoints, 0, count);
        }
        return out;
    }
}
