/*
 * Presents an InlineMe annotation whose string members are decoded on each read. Calls to imports,
 * replacement and staticImports all go through one key-selected dispatcher, which fetches the
 * delegate's value and rebuilds each string code point by code point. Each decoder subtracts a
 * position-dependent offset, keyed by an XOR of a constant with a run-time seed. Nothing is
 * cached, so every call repeats the work and returns new arrays.
 */
package app.ui;

import com.google.errorprone.annotations.InlineMe;

public class InlineMeWrapper implements InlineMe {
    /**
     * Source of the encoded values, which each accessor reads afresh.
     */
    public InlineMe delegate;

    public InlineMeWrapper(InlineMe inlineMe) {
        this.delegate = inlineMe;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5639: {
                String[] imports = this.delegate.imports();
                int length = imports.length;
                String[] decodedImports = new String[length];
                int index = 0;
                while (index < length) {
                    String encoded = imports[index];
                    int keyBase = 0x48b0d2d1 ^ 0xb74f647a;
                    int seed = StackTraceAnalyzer.nextInt();
                    // The bit expression is an XOR of the seed and keyBase, truncated to 16 bits.
                    short key = (short) (~keyBase & seed | ~seed & keyBase);
                    // The array is sized by UTF-16 length, which is never smaller than the code
                    // point count, so writes indexed by code point fit.
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The two carry loops add without '+': shift first becomes key + key, then
                        // position is added, so key 3 at position 2 gives 6 + 2 = 8.
                        int shift = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = position;
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        // The offset is subtracted in the codec's value form, and fromValue turns
                        // the result back into a code point.
                        chars[position] = codec.fromValue(value - shift);
                        // (p & 1) + (p | 1) equals p + 1, so 4 gives 0 + 5. Position ends as the
                        // number of code points, which sets the string length below.
                        position = (position & 1) + (position | 1);
                    }
                    decodedImports[index] = new String(chars, 0, position);
                    // Adds one to index by carry propagation, so the outer loop moves to the next
                    // import.
                    int one = 1;
                    while (one != 0) {
                        int sum = index ^ one;
                        one = (index & one) << 1;
                        index = sum;
                    }
                }
                return decodedImports;
            }
            case 8302: {
                String replacement = this.delegate.replacement();
                int keyBase = 0x4c2e2128 ^ 0x4c2e6559;
                int seed = IntSource.next();
                // Again an XOR of the seed and keyBase, kept to 16 bits.
                short key = (short) ((seed | keyBase) & (~seed | ~keyBase));
                int[] chars = new int[replacement.length()];
                CodePointReader reader = new CodePointReader(replacement);
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // (a & b) + (a | b) is a + b, so shift becomes three times key before position
                    // is added; key 2 at position 1 gives 6 + 1 = 7.
                    int shift = (doubled & key) + (doubled | key);
                    int offset = position;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    chars[position] = codec.fromValue(value - shift);
                    position = (position & 1) + (position | 1);
                }
                return new String(chars, 0, position);
            }
            case 9374: {
                String[] staticImports = this.delegate.staticImports();
                int length = staticImports.length;
                String[] decodedStaticImports = new String[length];
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    String encoded = staticImports[index];
                    int keyBase = 0x7f2a6520 ^ 0x80d5fb86;
                    // Unlike the other cases, this one draws the seed twice: one draw forms the
                    // mask and the other sets the per-position step.
                    short mask = (short) (StackTraceAnalyzer.nextInt() ^ (0x27c4845f | 0xd83b14b3) & (~667190367 | ~-667216717));
                    int seed = StackTraceAnalyzer.nextInt();
                    short step = (short) ((seed | keyBase) & (~seed | ~keyBase));
                    int[] chars = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before XOR, so the subtracted amount is (position *
                        // step) ^ mask; at position 0 it is just mask.
                        chars[position] = codec.fromValue(codec.toValue(codePoint) - (position * step ^ mask));
                        // Increments position by one through carry propagation.
                        int one = 1;
                        while (one != 0) {
                            int sum = position ^ one;
                            one = (position & one) << 1;
                            position = sum;
                        }
                    }
                    decodedStaticImports[index] = new String(chars, 0, position);
                }
                return decodedStaticImports;
            }
            default:
                return null;
        }
    }

    @Override
    public Class annotationType() {
        return InlineMe.class;
    }

    @Override
    public String[] imports() {
        // Each accessor passes a fixed key and casts the result; a key that reaches no case gives
        // null.
        return (String[]) handle(887351);
    }

    @Override
    public String replacement() {
        return (String) handle(608356);
    }

    @Override
    public String[] staticImports() {
        return (String[]) handle(903332);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
