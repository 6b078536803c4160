/*
 * Implements the Checker Framework QualifierForLiterals annotation interface by delegating to
 * another instance of it. The value branch returns the wrapped annotation's qualifiers as they
 * are. The patterns branch builds a new array in which every wrapped pattern is transformed code
 * point by code point. The transform uses values from MersenneTwister, SeededRandom2 and the
 * ParcelUtils.KEYS table. annotationType reports QualifierForLiterals whatever object is wrapped.
 */
package app.ui;

import org.checkerframework.framework.qual.QualifierForLiterals;

public class LiteralQualifierDelegate implements QualifierForLiterals {
    public QualifierForLiterals literals;

    public LiteralQualifierDelegate(QualifierForLiterals literals) {
        this.literals = literals;
    }

    private Object dispatchImpl(int n, Object ... args) {
        int n1 = 0xbe4e639f ^ DispatchKey.value();
        switch (n % n1) {
            case 9405: {
                // Decodes each string pattern of the wrapped annotation.
                String[] lStringPatterns = this.literals.stringPatterns();
                int length = lStringPatterns.length;
                // A fresh array of the same length is filled, so changing the returned array does
                // not touch the wrapped annotation's array.
                String[] arrstring = new String[length];
                for (int i = 0; i < length; ++i) {
                    String string = lStringPatterns[i];
                    // s and s2 combine fixed constants with values drawn anew for every pattern,
                    // so the output depends on the state of those generators.
                    int n2 = MersenneTwister.nextInt();
                    int n3 = 0x4beefb44 ^ 0x6be2d981;
                    int n4 = 0x46803d8c ^ 0x3c617180;
                    int n5 = ~2061583668 & n4 | ~n4 & 0x7ae14534;
                    short s = (short) (SeededRandom2.nextSecureInt() ^ (~n3 & n2 | ~n2 & n3));
                    int n6 = SeededRandom2.nextSecureInt();
                    short s2 = (short) (~n5 & n6 | ~n6 & n5);
                    int[] arrn = new int[string.length()];
                    StringCursor cursor = new StringCursor(string);
                    int n7 = 0;
                    while (cursor.hasRemaining()) {
                        int n10 = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(n10);
                        int n11 = codec.toIndex(n10);
                        // The key table is indexed cyclically, so a pattern longer than the table
                        // reuses its entries from the start.
                        short s3 = ParcelUtils.KEYS[n7 % ParcelUtils.KEYS.length];
                        // n12 grows by s2 at each position; its XOR with the key entry is
                        // subtracted from the mapped index.
                        int n12 = n7 * s2 + s;
                        arrn[n7] = codec.toCodePoint(n11 - (~n12 & s3 | ~s3 & n12));
                        n7++;
                    }
                    // Only the n7 filled slots are used; arrn was sized in chars, so surrogate
                    // pairs leave trailing slots unused.
                    arrstring[i] = new String(arrn, 0, n7);
                }
                return arrstring;
            }
            case 9842: {
                return this.literals.value();
            }
        }
        return null;
    }

    @Override
    public Class annotationType() {
        // Answered directly rather than by the wrapped annotation.
        return QualifierForLiterals.class;
    }

    @Override
    public QualifierType[] value() {
        return (QualifierType[]) this.dispatchImpl(1136474, new Object[0]);
    }

    @Override
    public String[] stringPatterns() {
        return (String[]) this.dispatchImpl(927855, new Object[0]);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }
}
