/*
 * An IllegalStateException whose message is a decoded prefix followed by the wrapped throwable's
 * text, and which keeps that throwable as its cause.
 */
package app.ui;

public final class WrappedIllegalStateException extends IllegalStateException {
    public static final long serialVersionUID = 1644750035281290266L;

    private static short maskKey(int seed) {
        return (short) (((seed | 0x535a) & (~seed | ~21338)));
    }

    public WrappedIllegalStateException(Throwable th) {
        super(StringDecoder3.decode("", maskKey(MaskSource.getMask())) + th, th);
    }
}
