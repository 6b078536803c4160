/*
 * Fills a static one-entry map at class load, pairing ResourceIds86.DEFAULT_ID with a string key
 * decoded from an encoded literal using a key derived from SaltSource.
 */
package app.ui;

import java.util.HashMap;

public class IntegerRegistry {
    public static final HashMap<String, Integer> REGISTRY = new HashMap<>(1);

    static {
        Integer defaultId = ResourceIds86.DEFAULT_ID;
        // Decodes the lookup key.
        short key = (short) (SaltSource.value() ^ 0x6496);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output value is fromValue of the key plus the position plus the code point's
            // own value, so position feeds into every step.
            decoded[count] = codec.fromValue(key + count + codec.toValue(codePoint));
            count++;
        }
        // Only the first count slots are used to build the map key.
        REGISTRY.put(new String(decoded, 0, count), defaultId);
    }
}
