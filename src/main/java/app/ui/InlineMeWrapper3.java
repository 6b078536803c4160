package app.ui;

import androidx.datastore.preferences.protobuf.InlineMe;

/**
 * Stands in for an InlineMe annotation and forwards all three members to dispatch. Each member
 * reads its encoded values from the wrapped instance and returns them transformed.
 */
public class InlineMeWrapper3 implements InlineMe {
    
    public InlineMe inner;
    
    public InlineMeWrapper3(InlineMe inner) {
        this.inner = inner;
    }

    /**
     * The args array is accepted but never read. Only id selects the work.
     */
    private Object dispatch(int id, Object... args) {
        Object result;
        // The divisor is computed again on every call from RandomSource.nextInt3(). An id reaches
        // a case only if its remainder equals 5639, 8302 or 9374 at that moment. Any other
        // remainder, including a negative one, returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {

                case 5639: {
                    // Decodes each import code point by code point; the key is mixed with the position
                    String[] encoded = inner.imports();
                    int count = encoded.length;
                    String[] decoded = new String[count];
                    result = decoded;
                    for (int n = 0; n < count; n++) {
                        String text = encoded[n];
                        // The key is cast to short, keeping only the low 16 bits as a signed
                        // value, so it can be negative. It is recomputed for each element but is
                        // the same every time.
                        short key = (short) (ImportKeySource.value() ^ 0x64e1);
                        // The array is sized by UTF-16 length, which is at least the code point
                        // count. A surrogate pair yields one entry, so position never passes the
                        // end. The String is built from only the first position entries.
                        int[] codePoints = new int[text.length()];
                        CodePointIterator iterator = new CodePointIterator(text);
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // XOR with the position makes the same input code point map
                            // differently at each index. Reordering or skipping characters would
                            // change every later result.
                            codePoints[position] = codec.fromValue((key ^ position) + value);
                            position++;
                        }
                        // An empty encoded string gives position 0 and so an empty result. An
                        // empty imports array gives an empty result array.
                        decoded[n] = new String(codePoints, 0, position);
                    }
                    break;
                }

                case 8302: {
                    // Decodes the replacement with a key taken three times plus the position
                    String text = inner.replacement();
                    // The mask mixes a second source into the key. Both values are read again on
                    // every call.
                    int mask = SharedKeySource.value() ^ 0x76fe3815;
                    short key = (short) (ReplacementKeySource.value() ^ mask);
                    int[] codePoints = new int[text.length()];
                    CodePointIterator iterator = new CodePointIterator(text);
                    int position = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The short key is promoted to int before the additions, so tripling it
                        // cannot wrap at 16 bits. For example, a key of -2 at position 3 adds -6 +
                        // 3 = -3 to the value.
                        codePoints[position] = codec.fromValue(key + key + key + position + value);
                        position++;
                    }
                    result = new String(codePoints, 0, position);
                    break;
                }

                case 9374: {
                    // Decodes each static import with the key plus the position
                    String[] encoded = inner.staticImports();
                    int count = encoded.length;
                    String[] decoded = new String[count];
                    result = decoded;
                    for (int n = 0; n < count; n++) {
                        String text = encoded[n];
                        // This shares SharedKeySource with the replacement case but uses a
                        // different XOR constant, so the two keys differ even though they read the
                        // same value.
                        short key = (short) (SharedKeySource.value() ^ 0x749c);
                        int[] codePoints = new int[text.length()];
                        CodePointIterator iterator = new CodePointIterator(text);
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Unlike imports, the position is added here rather than XORed.
                            // Swapping the two operations would change the output for any position
                            // other than 0.
                            codePoints[position] = codec.fromValue(key + position + value);
                            position++;
                        }
                        decoded[n] = new String(codePoints, 0, position);
                    }
                    break;
                }

                default:
                    return null;
            }
        return result;
    }
    /**
     * Returning InlineMe.class makes this object report itself as that annotation type to
     * reflection and to equality checks.
     */
    @Override public Class annotationType() {return InlineMe.class;}

    @Override
    public String[] imports() {
        // If the id's remainder does not equal 9374, dispatch returns null, and callers get null
        // rather than an array.
        return (String[]) dispatch(581201);
    }

    @Override
    public String replacement() {
        return (String) dispatch(216484);
    }

    @Override
    public String[] staticImports() {
        return (String[]) dispatch(780872);
    }

    /**
     * This exposes dispatch for any id. An id whose remainder matches no case returns null.
     */
    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

    
}
