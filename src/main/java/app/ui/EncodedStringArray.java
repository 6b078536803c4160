/*
 * Wraps another QualifierMetadata and decodes each of its strings when value() is called,
 * returning the decoded array in the same order.
 */
package app.ui;

import com.google.firebase.sessions.dagger.internal.QualifierMetadata;

public class EncodedStringArray implements QualifierMetadata {
    public QualifierMetadata delegate;
    
    public EncodedStringArray(QualifierMetadata delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public String[] value() {
        String[] encoded = delegate.value();
        String[] result = new String[encoded.length];
        for (int j = 0; j < encoded.length; j++) {
            String str = encoded[j];
            // The seed and key are read anew for every string, so each element gets its own key
            // from SeedSource and KeySource.
            int seed = SeedSource.get() ^ (0x5733b1a8 ^ 0x773fe322);
            short key = (short) (KeySource.get() ^ seed);
            int[] chars = new int[str.length()];
            int index = 0;
            StringCursor cursor = new StringCursor(str);
            // each code point is shifted by the key plus its position
            while (cursor.hasNext()) {
                int cp = cursor.nextCodePoint();
                FieldCodec type = FieldCodec.forCodePoint(cp);
                int val = type.mask(cp);
                // For example, the third code point (index 2) becomes type.toChar(key + 2 + val).
                int decoded = type.toChar(key + index + val);
                chars[index++] = decoded;
            }
            // Only the filled part of chars is used; an empty input array gives an empty result.
            result[j] = new String(chars, 0, index);
        }
        return result;
    }
    
    @Override
    public Class annotationType() {
        return QualifierMetadata.class;
    }
}
