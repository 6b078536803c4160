/*
 * Consumer that takes a Throwable through handle, where the op's remainder modulo a divisor from
 * MessageBuilder.nextInt1() picks the branch. The matched branch builds one string by shifting
 * code points within their CharTable and passes another through TextDecoder.decode, then returns
 * null.
 */
package app.ui;

public final class StringLookupConsumer implements Consumer2 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 420:
                {
                    // The argument must be a Throwable, or this cast throws ClassCastException.
                    Throwable th = (Throwable) args[0];
                    int key = DecodeKey.get();
                    // shift is derived from DecodeKey.get() and is added, with each code point's
                    // position, to its index in its CharTable.
                    short shift = (short) ((key | 0xffffc8b4) & (~key | ~-14156));
                    // Decodes the message code point by code point.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int value = table.indexOf(codePoint);
                        // Each output code point comes from the same CharTable as its input, moved
                        // forward by shift plus its position.
                        codePoints[index] = table.charAt(shift + index + value);
                        index++;
                    }
                    new String(codePoints, 0, index);
                    int tagKey = Resolver.getConstants();
                    TextDecoder.decode("", (short) ((tagKey | 0x1bd6) & (~tagKey | ~7126)));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        handle(771918, obj);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
