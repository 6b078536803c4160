package app.ui;

/**
 * Helper of the hidden strings: its seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed}
 * is the dispatch divisor 12,246.
 */
public final class DecoderUtils {
    public static int value() {
        return RandomSource.nextInt3();
    }

    /** The decoder DecodingWriterOutputStream is given, or the default charset's decoder when it is given none. */
    public static java.nio.charset.CharsetDecoder requireDecoder(java.nio.charset.CharsetDecoder decoder) {
        return decoder != null ? decoder : java.nio.charset.Charset.defaultCharset().newDecoder();
    }
}
