/*
 * Implements the ChecksSdkIntAtLeast annotation interface by delegating to another instance. api,
 * extension, lambda and parameter return the delegate's values, while codename transforms the
 * delegate's string character by character with keys from random sources and ParcelUtils.KEYS.
 * Each accessor goes through one dispatcher that picks a case from a numeric code reduced by a
 * modulus from RandomSource.nextInt3(). annotationType ignores the delegate and reports
 * ChecksSdkIntAtLeast itself.
 */
package app.ui;

import androidx.annotation.ChecksSdkIntAtLeast;

public class SdkVersionCheck implements ChecksSdkIntAtLeast {
    /**
     * Public and non-final, so it can be replaced after construction; each accessor reads it at
     * call time, and a null delegate makes them throw NullPointerException.
     */
    public ChecksSdkIntAtLeast delegate;

    public SdkVersionCheck(ChecksSdkIntAtLeast delegate) {
        this.delegate = delegate;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        String str;
        int seedInt1;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 678:
                obj = delegate.api();
                break;
            case 1146:
                str = delegate.codename();
                // (a | b) & (~a | ~b) is an XOR, so seedInt1 is the XOR of the two constants.
                seedInt1 = (0x6ed14292 | 0x6ed109e1) & (~0x6ed14292 | ~0x6ed109e1);
                int seedInt = SeedRandom2.nextSecureInt() ^ 0xed5eb5da;
                int seedKey1 = MersenneTwister.nextInt();
                // seedStep is a MersenneTwister value XOR seedInt1 cut to 16 bits; seedStep1 XORs
                // seedInt with a second such value in the ~a & b | ~b & a form.
                short seedStep = (short) ((seedKey1 | seedInt1) & (~seedKey1 | ~seedInt1));
                int seedKey2 = MersenneTwister.nextInt();
                short seedStep1 = (short) (~seedInt & seedKey2 | ~seedKey2 & seedInt);
                // Sized by UTF-16 length while i2 counts code points, which never exceed it, so
                // every write stays in bounds.
                int[] decode = new int[str.length()];
                StringCursor desCursor = new StringCursor(str);
                int i2 = 0;
                while (desCursor.hasNext()) {
                    int i3 = desCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.lookup(i3);
                    int chartCount = codec.unitOf(i3);
                    // Keys cycle through ParcelUtils.KEYS by position, so KEYS must not be empty.
                    short seedStep3 = ParcelUtils.KEYS[i2 % ParcelUtils.KEYS.length];
                    int mixed = i2 * seedStep1;
                    int seedStep31 = seedStep;
                    // adds seedStep to the product by carry propagation
                    while (seedStep31 != 0) {
                        int i4 = mixed ^ seedStep31;
                        seedStep31 = (mixed & seedStep31) << 1;
                        mixed = i4;
                    }
                    // Each code unit is lowered by key XOR (i2 * seedStep1 + seedStep); at
                    // position 0 the product is zero, so the amount is key XOR seedStep.
                    decode[i2] = codec.toChar(chartCount - (seedStep3 ^ mixed));
                    i2++;
                }
                // Only the i2 code points actually produced form the returned string.
                obj = new String(decode, 0, i2);
                break;
            case 1984:
                obj = delegate.extension();
                break;
            case 6262:
                obj = delegate.lambda();
                break;
            case 7500:
                obj = delegate.parameter();
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public Class annotationType() {
        return ChecksSdkIntAtLeast.class;
    }

    public int api() {
        // Unboxing throws NullPointerException if the code's remainder matches no case and the
        // dispatcher returns null; the other int accessors share this.
        return ((Integer) dispatchCase(1176294)).intValue();
    }

    public String codename() {
        return (String) dispatchCase(50130);
    }

    public int extension() {
        return ((Integer) dispatchCase(736744)).intValue();
    }

    public int lambda() {
        return ((Integer) dispatchCase(753268)).intValue();
    }

    public int parameter() {
        return ((Integer) dispatchCase(1207608)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
