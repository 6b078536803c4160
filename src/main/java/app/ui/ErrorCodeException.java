/*
 * IOException that keeps an integer code and builds its message by formatting the cause's simple
 * class name, the code and the cause's message into a decoded format string. A null cause uses one
 * decoded fallback text for both the name and the message.
 */
package app.ui;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public static final long serialVersionUID = 1;
    public final int code;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 1:
                // getCode casts this result to Integer, so it relies on its key reaching this
                // case.
                return this.code;
            default:
                return null;
        }
    }

    private static String buildMessage(int code2, Throwable e) {
        int seed = SeedProviderB.getSeed();
        String fallback = TypographyComposables.decodeString("", (short) (~3725 & seed | ~seed & 0xe8d),
                (short) (SeedProviderB.getSeed() ^ 0x16af));
        // With a null cause the name and the message both fall back to the same text.
        String simpleName = e == null ? fallback : e.getClass().getSimpleName();
        String message = e != null ? e.getMessage() : fallback;
        Object[] objArr = {simpleName, code2, message};
        int hash = HashConstants.getHash();
        short offset = (short) (~1272 & hash | ~hash & 0x4f8);
        int hash2 = HashConstants.getHash();
        short shift = (short) ((hash2 | 0x5658) & (~hash2 | ~22104));
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            FieldCodec codec = FieldCodec.forCodePoint(code);
            int charAt = codec.decodeIndex(code);
            int position = offset + length;
            // (p & c) + (p | c) equals p + c, so each new index is the read index plus offset plus
            // position, minus shift.
            iArr[length] = codec.encodeChar((position & charAt) + (position | charAt) - shift);
            length++;
        }
        return String.format(new String(iArr, 0, length), objArr);
    }

    public ErrorCodeException(int code2, Throwable e) {
        // The message has to exist before the super call, which is why a static helper builds it;
        // the code field is set afterwards.
        super(buildMessage(code2, e), e);
        this.code = code2;
    }

    public int getCode() {
        return (Integer) dispatch(477595);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
