/*
 * Wraps a QualifierArgument and reports QualifierArgument as its annotation type. value reads the
 * wrapped value and transforms it one character at a time. Two masks come from constant arithmetic
 * and are mixed with PcgRandom.getSeedInt() to form an offset and a step. Each character then has
 * a position-dependent amount added, and the results are gathered into a new String.
 */
package app.ui;

import org.checkerframework.framework.qual.QualifierArgument;

public class QualifierArgumentDelegate implements QualifierArgument {

    public QualifierArgument delegate;

    public QualifierArgumentDelegate(QualifierArgument argument) {
        this.delegate = argument;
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
                int base = 0x6aafa03a ^ 0x70a9e434;
                int mask = ~436607871 & base | ~base & 0x1a061b7f;
                int base2 = (0x389e9e0e | 0x5beb50e0) & (~949919246 | ~1542148320);
                int mask2 = ~1668667196 & base2 | ~base2 & 0x6375d73c;
                int seed = PcgRandom.getSeedInt();
                // The expression is the XOR of seed and mask, narrowed to a short; the step on the
                // next lines is built the same way.
                short offset = (short) (~mask & seed | ~seed & mask);
                int seed2 = PcgRandom.getSeedInt();
                short step = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                // The array is sized by value.length(). new String reads only the first i5
                // entries, which is the count actually written.
                int[] iArr = new int[value.length()];
                StringCursor stringCursor = new StringCursor(value);
                int i5 = 0;
                while (stringCursor.hasNext()) {
                    int iNext = stringCursor.next();
                    CodeUnit codeUnit = CodeUnit.forCodePoint(iNext);
                    int decoded = codeUnit.decode(iNext);
                    // Each character's addition is (index × step) XOR offset, plus its decoded
                    // value. At index 0 this is just offset; at index 2 it is (2 × step) XOR
                    // offset.
                    int scaled = i5 * step;
                    iArr[i5] = codeUnit.encode((~offset & scaled | ~scaled & offset) + decoded);
                    // This carry loop adds 1 to i5 using only XOR and AND. For i5 = 3: 3^1 gives 2
                    // with carry 2, then 2^2 gives 0 with carry 4, then 0^4 gives 4 with carry 0,
                    // ending at 4.
                    int i6 = 1;
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                }
                return new String(iArr, 0, i5);
            default:
                return null;
        }
    }

    @Override // org.checkerframework.framework.qual.QualifierArgument
    public Class annotationType() {
        return QualifierArgument.class;
    }

    @Override // org.checkerframework.framework.qual.QualifierArgument
    public String value() {
        int i = 634386;
        return (String) dispatchImpl(i, new Object[0]);
    }
}
