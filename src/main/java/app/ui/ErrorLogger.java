/*
 * For a non-null throwable, onFailure rebuilds a log tag code point by code point and, when
 * Android reports that tag loggable at level 6 (ERROR), rebuilds a second string the same way.
 * Each rebuild walks a CodePointReader, turns every code point into an index with CharMapper,
 * combines it with a KeyTable entry cycled by position and a mask, and maps the result back. A
 * null throwable does nothing.
 */
package app.ui;

import android.util.Log;

/**
 * Checks whether error logging is enabled for a reported error; the text it builds is not emitted.
 */
public class ErrorLogger implements Subscriber {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 10954:
            if ((Throwable) os[0] != null) {
                // The mask is MaskSource's value XORed with a constant and cut to 16 bits.
                short tagMask = (short) (MaskSource.mask() ^ 0x1e78);
                // De-obfuscates the log tag code point by code point.
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNextCodePoint()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short key = KeyTable.values[tagLength % KeyTable.values.length];
                    int offset = tagMask + tagMask + tagLength;
                    // ~a & b | ~b & a is a XOR b, so each position's key is XORed with twice the
                    // mask plus the index.
                    int sum = ~offset & key | ~key & offset;
                    // Adds value to sum without +: XOR gives the carry-free sum and AND shifted
                    // left gives the carries, repeating until no carry remains; for 5 and 3, sum
                    // goes 6, 4, 0, 8.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    tagChars[tagLength] = mapper.fromIndex(sum);
                    tagLength++;
                }
                if (Log.isLoggable(new String(tagChars, 0, tagLength), 6)) {
                    short textMask = (short) (RandomSource.nextInt3() ^ 0x2be3);
                    // De-obfuscates the text code point by code point.
                    int[] textChars = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textLength = 0;
                    while (textReader.hasNextCodePoint()) {
                        int codePoint = textReader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short key = KeyTable.values[textLength % KeyTable.values.length];
                        int sum = textMask;
                        int carry = textLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Unlike the tag, the text subtracts key XOR (textMask + position) from
                        // the index.
                        textChars[textLength] = mapper.fromIndex(value - (key ^ sum));
                        textLength++;
                    }
                    new String(textChars, 0, textLength);
                }
            }
            return null;
        default: return null;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        handle(880420, throwable);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

}
