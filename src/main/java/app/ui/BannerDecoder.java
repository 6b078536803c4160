package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class BannerDecoder {
    public static String decodeBanner(String encoded, Object... keys) {
        return encoded;
    }
}
