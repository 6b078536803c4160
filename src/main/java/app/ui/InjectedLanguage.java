/*
 * Implements the Language annotation on top of another Language instance. prefix, suffix and value
 * each fetch the delegate's string and return a new string in which every code point is shifted by
 * an amount built from seed values and the character's position. annotationType reports
 * Language.class, so callers treat the object as a Language annotation. The three transforms
 * differ only in how the shift is computed, and each walks the string with StringCursor through
 * the CharCodec chosen for that code point.
 */
package app.ui;

import org.intellij.lang.annotations.Language;

public class InjectedLanguage implements Language {

    /**
     * Public and mutable, so the returned strings change if it is reassigned between calls.
     */
    public Language delegate;

    public InjectedLanguage(Language delegate) {
        this.delegate = delegate;
    }

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7698: {
                String prefix = this.delegate.prefix();
                int seed = PcgRandom2.getSeedInt();
                short int0 = (short) (SeedProvider.nextInt() ^ (0x44d5a406 ^ 0x44d5dca1));
                short const11 = (short) (SeedProvider.nextInt() ^ (~537676157 & seed | ~seed & 0x200c497d));
                // The array is sized to the char length. int2 counts the code points actually
                // written, and the final String uses only that many.
                int[] codes = new int[prefix.length()];
                StringCursor iter = new StringCursor(prefix);
                int int2 = 0;
                while (iter.hasNext()) {
                    int currChar = iter.next();
                    CharCodec codec = CharCodec.of(currChar);
                    int charCode = codec.codeOf(currChar);
                    int sum = int0;
                    int carry = int2;
                    // This carry loop adds int2 to int0, leaving sum at int0 plus the position.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & charCode) + (sum | charCode) equals sum + charCode, so each output is
                    // charCode + int0 + position - const11. With int0 4, const11 1 and position 2,
                    // a code of 10 becomes 15.
                    codes[int2] = codec.charOf((sum & charCode) + (sum | charCode) - const11);
                    int2++;
                }
                return new String(codes, 0, int2);
            }
            case 9456: {
                String suffix = this.delegate.suffix();
                int seed3 = PcgRandom.getSeedInt();
                int int3 = (0x463d1c34 | 0x7e400c01) & (~1178410036 | ~2118126593);
                // (a | b) & (~a | ~b) is a XOR b, so int5 is the PcgRandom2 seed XOR (seed3 XOR
                // int3). int3 is itself the XOR of two literals.
                short int5 = (short) (PcgRandom2.getSeedInt() ^ (seed3 | int3) & (~seed3 | ~int3));
                int[] codes2 = new int[suffix.length()];
                StringCursor iter2 = new StringCursor(suffix);
                int int6 = 0;
                while (iter2.hasNext()) {
                    int currChar2 = iter2.next();
                    CharCodec codec2 = CharCodec.of(currChar2);
                    int charCode2 = codec2.codeOf(currChar2);
                    int doubled = int5;
                    int carry2 = int5;
                    // Adding int5 to itself through the carry loop leaves doubled at twice int5.
                    while (carry2 != 0) {
                        int partial2 = doubled ^ carry2;
                        carry2 = (doubled & carry2) << 1;
                        doubled = partial2;
                    }
                    // Each output is charCode2 minus (2 * int5 + position). With int5 3 and
                    // position 1, a code of 20 becomes 13.
                    codes2[int6] = codec2.charOf(charCode2 - (doubled + int6));
                    int step = 1;
                    // Advances int6 by one through the same carry addition.
                    while (step != 0) {
                        int next = int6 ^ step;
                        step = (int6 & step) << 1;
                        int6 = next;
                    }
                }
                return new String(codes2, 0, int6);
            }
            case 9840: {
                String value = this.delegate.value();
                short const3 = (short) (SeedProviderB.getSeedValue() ^ (~1489890111 & 0x58cdddc0 | ~1489886656 & 0x58cdeb3f));
                int[] codes3 = new int[value.length()];
                StringCursor iter3 = new StringCursor(value);
                int int9 = 0;
                while (iter3.hasNext()) {
                    int currChar3 = iter3.next();
                    CharCodec codec3 = CharCodec.of(currChar3);
                    int charCode3 = codec3.codeOf(currChar3);
                    // (c & c) + (c | c) is c + c, so doubled3 is twice const3. The next line adds
                    // const3 once more through the same identity.
                    int doubled3 = (const3 & const3) + (const3 | const3);
                    // Each output is charCode3 minus (3 * const3 + position). With const3 2 and
                    // position 4, a code of 30 becomes 20.
                    codes3[int9] = codec3.charOf(charCode3 - ((doubled3 & const3) + (doubled3 | const3) + int9));
                    int step3 = 1;
                    while (step3 != 0) {
                        int next3 = int9 ^ step3;
                        step3 = (int9 & step3) << 1;
                        int9 = next3;
                    }
                }
                return new String(codes3, 0, int9);
            }
            default:
                return null;
        }
    }

    @Override // java.lang.annotation.Annotation
    public Class annotationType() {
        // Reports the annotation interface, as the Annotation contract requires, rather than this
        // implementing class.
        return Language.class;
    }

    @Override // org.intellij.lang.annotations.Language
    public String prefix() {
        return (String) runCase(938394);
    }

    @Override // org.intellij.lang.annotations.Language
    public String suffix() {
        return (String) runCase(585018);
    }

    @Override // org.intellij.lang.annotations.Language
    public String value() {
        return (String) runCase(928290);
    }

    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
