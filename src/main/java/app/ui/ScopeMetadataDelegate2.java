/*
 * Wraps another ScopeMetadata and returns a decoded form of its value. value() goes through
 * dispatchInternal, which reads the delegate's string and reverses a shift at each position using
 * a key built from RandomSource and SeedSource. annotationType always reports ScopeMetadata.
 */
package app.ui;

import com.google.firebase.sessions.dagger.internal.ScopeMetadata;

public class ScopeMetadataDelegate2 implements ScopeMetadata {
    public ScopeMetadata delegate;

    public ScopeMetadataDelegate2(ScopeMetadata delegate) {
        this.delegate = delegate;
    }

    @Override
    public String value() {
        return (String) dispatchInternal(58824);
    }

    @Override
    public Class annotationType() {
        return ScopeMetadata.class;
    }

    private Object dispatchInternal(int __op, Object...__args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9840: {
                // Decodes the wrapped value one code point at a time with a position-dependent key
                String encoded = this.delegate.value();
                int seed = RandomSource.nextInt3();
                // Combines the seed bitwise with two constants before it is mixed with the salt.
                int mixed = ~-1102168550 & seed | ~seed & 0xbe4e3e1a;
                int salt = SeedSource.current();
                // (~mixed & salt) | (~salt & mixed) is mixed XOR salt, and the cast keeps only its
                // low 16 bits as the key.
                short key = (short) (~mixed & salt | ~salt & mixed);
                // Sized by UTF-16 length, which is never less than the number of code points, so
                // the array cannot overflow.
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each codec value is reduced by key XOR its index, so equal characters at
                    // different positions get different offsets. new String then uses only the
                    // first count entries.
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            default: return null;
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }
}
