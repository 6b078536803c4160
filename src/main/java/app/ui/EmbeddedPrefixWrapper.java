/*
 * Wraps another Room Embedded annotation instance and answers prefix() with a string derived from
 * the delegate's prefix, not with the prefix itself. annotationType reports Embedded, so the
 * wrapper can stand where an Embedded annotation is expected. prefix sends a fixed op to handle,
 * whose branch is chosen by the op's remainder modulo a value from MessageBuilder.nextInt1(); an
 * unmatched remainder returns null.
 */
package app.ui;

import androidx.room.Embedded;

public class EmbeddedPrefixWrapper implements Embedded {
    public Embedded delegate;

    public EmbeddedPrefixWrapper(Embedded delegate) {
        this.delegate = delegate;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 7698:
                {
                    // The prefix is read through the delegate field on every call, so a replaced
                    // delegate takes effect on the next call.
                    String delegatePrefix = this.delegate.prefix();
                    int base = (0x68567c87 | 0x5ddd94a2) & (~1750498439 | ~1574802594);
                    int mixed = ~898336465 & base | ~base & 0x358b86d1;
                    int key = Resolver.getConstants();
                    short shift = (short) (~mixed & key | ~key & mixed);
                    short offset = (short) (Resolver.getConstants() ^ (~284478151 & 0x10f4fc45 | ~284490821 & 0x10f4cac7));
                    // Decodes the delegate's prefix code point by code point.
                    int[] codePoints = new int[delegatePrefix.length()];
                    CodePointIterator iterator = new CodePointIterator(delegatePrefix);
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        // Each code point is mapped within its own CharTable: its index moves back
                        // by shift plus its position and forward by offset, so the same character
                        // at two positions maps to different outputs.
                        int value = table.indexOf(codePoint) - (shift + index) + offset;
                        codePoints[index] = table.charAt(value);
                        index++;
                    }
                    // index counts the code points written, so the result has exactly one output
                    // code point per input code point.
                    return new String(codePoints, 0, index);
                }
            default:
                return null;
        }
    }

    @Override
    public Class annotationType() {
        return Embedded.class;
    }

    @Override
    public String prefix() {
        return (String) handle(742458);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
