/*
 * Wraps a ScopeMetadata and reports ScopeMetadata as its annotation type. value reads the wrapped
 * value and lowers each character by an amount built from SeededRandom2.nextSecureInt(), a
 * constant mask and MersenneTwister.nextInt(), plus the character's position. The shifted
 * characters are returned as a new String.
 */
package app.ui;

import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;

public class ScopeMetadataDelegate implements ScopeMetadata {

    public ScopeMetadata delegate;

    public ScopeMetadataDelegate(ScopeMetadata metadata) {
        this.delegate = metadata;
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 9840:
                // Decodes the wrapped annotation's value.
                String value = this.delegate.value();
                int seed = SeededRandom2.nextSecureInt();
                int mask = (0x2c91fb0d | 0x5a6fe68c) & (~747764493 | ~1517282956);
                // This expression is the XOR of seed and mask; the next step XORs the result with
                // salt in the same way.
                int mixed = (seed | mask) & (~seed | ~mask);
                int salt = MersenneTwister.nextInt();
                short shift = (short) (~mixed & salt | ~salt & mixed);
                // Sized by value.length(); only the first i4 entries, the count actually written,
                // become the result.
                int[] iArr = new int[value.length()];
                StringCursor stringCursor = new StringCursor(value);
                int i4 = 0;
                while (stringCursor.hasNext()) {
                    int iNext = stringCursor.next();
                    CodeUnit codeUnit = CodeUnit.forCodePoint(iNext);
                    // (shift & shift) + (shift | shift) equals 2 × shift, so position i4 loses 2 ×
                    // shift + i4. With shift 3, position 0 loses 6 and position 2 loses 8.
                    iArr[i4] = codeUnit.encode(codeUnit.decode(iNext) - ((shift & shift) + (shift | shift) + i4));
                    i4++;
                }
                return new String(iArr, 0, i4);
            default:
                return null;
        }
    }

    @Override // com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata
    public Class annotationType() {
        return ScopeMetadata.class;
    }

    @Override // com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata
    public String value() {
        int i = 426204;
        return (String) dispatchImpl(i, new Object[0]);
    }
}
