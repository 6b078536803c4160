/*
 * Wraps a Gson SerializedName annotation and decodes its value and alternate strings when they are
 * read, one code point at a time through FieldCodec. annotationType reports SerializedName.class,
 * so the wrapper stands in for the annotation it wraps.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SerializedNameDecoder implements SerializedName {

    public SerializedName delegate;

    public SerializedNameDecoder(SerializedName delegate) {
        this.delegate = delegate;
    }

    // The branch is picked by the code reduced modulo a key computed at runtime.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 650: {
                String[] encryptedAlters = delegate.alternate();
                int length = encryptedAlters.length;

                String[] decryptedAlters = new String[length];
                for (int i = 0; i < length; i++) {
                    String encrypted = encryptedAlters[i];

                    // The key and step are recomputed for every alternate entry, each time from a
                    // fresh SeedRandom.nextInt().
                    int seed = SeedRandom.nextInt();
                    short xorKey = (short) (PcgRandom.getSeedInt() ^ seed ^ 0xed5eaa16);
                    short step = (short) (PcgRandom.getSeedInt() ^ 0x50db);

                    // Sized by the UTF-16 length, which is at least the code point count. n
                    // records how many slots were filled and trims the resulting string.
                    int[] decrypted = new int[encrypted.length()];
                    StringCursor cursor = new StringCursor(encrypted);
                    int n = 0;

                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        FieldCodec codec = FieldCodec.forCode(codePoint);
                        // Multiplication binds before XOR, so the amount subtracted is (n * step)
                        // ^ xorKey. At n = 0 that amount is just xorKey.
                        decrypted[n] = codec.toChar(codec.offsetOf(codePoint) - (n * step ^ xorKey));
                        n++;
                    }

                    decryptedAlters[i] = new String(decrypted, 0, n);
                }

                // An empty alternate array yields an empty result array.
                return decryptedAlters;
            }
            case 9840: {
                String encrypted = delegate.value();

                short xorKey = (short) (DispatchKey.value() ^ 0x7324);

                int[] chars = new int[encrypted.length()];
                StringCursor cursor = new StringCursor(encrypted);
                int n = 0;

                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec codec = FieldCodec.forCode(codePoint);
                    // Unlike the alternate path, this uses no step: the index is XORed with the
                    // key and the result is added. Position 0 adds xorKey itself.
                    chars[n] = codec.toChar((n ^ xorKey) + codec.offsetOf(codePoint));
                    n++;
                }

                String charStr = new String(chars, 0, n);
                return charStr;
            }
        }
        return null;
    }

    @Override
    public String[] alternate() {
        // Under the 12,246 divisor, 931346 leaves 650 (12,246 × 76 = 930,696), which selects the
        // alternate branch.
        return (String[]) dispatch(931346);
    }

    @Override
    public Class annotationType() {
        return SerializedName.class;
    }

    @Override
    public String value() {
        // 830322 leaves 9840 (12,246 × 67 = 820,482), which selects the value branch.
        return (String) dispatch(830322);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
