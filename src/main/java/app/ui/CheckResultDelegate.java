/*
 * Wraps another CheckResult instance and reports CheckResult as its annotation type. Its suggest
 * value is built from the wrapped annotation's suggest string by a per-character index transform
 * inside dispatchEvent, which the public execute also reaches.
 */
package app.ui;

import androidx.annotation.CheckResult;

/**
 * A delegate class that will
 * wrap a {@link androidx.annotation.CheckResult}.
 */
public class CheckResultDelegate implements CheckResult {

    /**
     * The wrapped annotation whose {@link CheckResult#suggest()} value is transformed.
     */
    public CheckResult resultDelegate;


    /**
     * @param delegate represents the associated
     *                 checkResult value to be delegated.
     */
    public CheckResultDelegate(CheckResult delegate) {
        resultDelegate = delegate;
    }

    @Override
    public Class annotationType() {
        return CheckResult.class;
    }

    @Override
    public String suggest() {
        return (String) dispatchEvent(205393);

    }

    private Object dispatchEvent(int op,Object... params) {
        // The op code is reduced modulo a key mixed from DispatchKey.value(). Only a remainder
        // equal to a case label does work; any other remainder returns null.
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 9457: {
                String delegate = resultDelegate.suggest();
                int mask = (0x1fc7550e | 0x32147b6f) & (~533157134 | ~840203119) ^ 0xd22ca593;
                int base = (0x3ecc0af0 | 0x44640b06) & (~1053559536 | ~1147407110);
                int seed = CharSeed.value();
                // The bitwise form is mask XOR seed truncated to 16 bits, and step likewise mixes
                // CharSeed.value() with base.
                short offset = (short) (~mask & seed | ~seed & mask);
                short step = (short) (CharSeed.value() ^ (~-2057833047 & base | ~base & 0x8557f5a9));
                int[] codePoints = new int[delegate.length()];
                StringCursor stringCursor = new StringCursor(delegate);
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                    int index = forCodePoint.toIndex(nextCodePoint);
                    int shift = i * step;
                    // Each code point's index is lowered by (i * step) XOR offset, so the shift
                    // differs at every position.
                    codePoints[i] = forCodePoint.fromIndex(index - ((shift | offset) & (~shift | ~offset)));
                    // Equals i + 1: for even i it is 0 + (i + 1), and for odd i it is 1 + i.
                    i = (i & 1) + (i | 1);
                }
                // The array is sized by the string's char count, and only the first i filled
                // entries become the result.
                return new String(codePoints, 0, i);
            }
            default:return null;
        }
    }

    public Object execute(int op,Object...params){
        return dispatchEvent(op,params);
    }
}
