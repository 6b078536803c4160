package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class MessageBuilder {
    public static String buildMessage(String encoded, Object... keys) {
        return encoded;
    }

    public static int nextInt1() {
        return RandomSource.nextInt3();
    }
}
