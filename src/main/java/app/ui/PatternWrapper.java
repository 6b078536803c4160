package app.ui;

import org.intellij.lang.annotations.Pattern;

/**
 * Implements the Pattern annotation interface by wrapping another Pattern; value shifts each code
 * point of the wrapped text by keys drawn from random sources, and annotationType reports Pattern.
 */
public class PatternWrapper implements Pattern {
    public Pattern pattern;

    public PatternWrapper(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public String value() {
        return (String)text(867060);
    }

    @Override
    public Class annotationType() {
        return Pattern.class;
    }

    // Decodes the wrapped pattern's value; the operation is selected by the code modulo a runtime key.
    private Object text(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9840:
                String value = this.pattern.value();

                int seed = SeedSource.nextInt() ^ 0x387d3d3e;
                int mask = ~393571410 & 0xea61d9c | ~245767580 & 0x17756c52;
                int random = SeededRandom2.nextSecureInt();
                short key = (short)(~seed & random | ~random & seed);
                short decryptKey = (short)(SeededRandom2.nextSecureInt() ^
                        (mask | 0x19d324d9) & (~mask | ~433267929));

                // The array is sized by UTF-16 length, which is at least the code point count, so
                // pos never overruns it; the String uses only the first pos entries.
                int[] decoded = new int[value.length()];
                StringCursor cursor = new StringCursor(value);
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int decoded_ch = codec.codeOf(codePoint);
                    // Subtracting key plus the position offsets equal characters at different
                    // positions by different amounts.
                    decoded_ch -= (key + pos);
                    // (x & k) + (x | k) equals x + k, so this adds decryptKey; for x = 5, k = 3: 1
                    // + 7 = 8.
                    decoded_ch = (decoded_ch & decryptKey) + (decoded_ch | decryptKey);
                    decoded[pos++] = codec.toChar(decoded_ch);
                }
                return new String(decoded, 0, pos);
            default:
                return null;
        }
    }

    public Object dispatch(int _method, Object... args) {
        return text(_method, args);
    }
}
