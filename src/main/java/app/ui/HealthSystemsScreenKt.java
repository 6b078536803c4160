package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class HealthSystemsScreenKt {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeHealth(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMethod(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTitle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptString(String encoded, Object... keys) {
        return encoded;
    }

    public static String stringAt(String encoded, Object... keys) {
        return encoded;
    }

    public static String suffixFor(String encoded, Object... keys) {
        return encoded;
    }

    public static String unpack(String encoded, Object... keys) {
        return encoded;
    }

    public static String unscrambleText(String encoded, Object... keys) {
        return encoded;
    }

    public int concat(int value) {
        return value;
    }

    /**
     * The health systems module that CgmApplicationBase.setupDi hands to Koin; its definitions join it as the health
     * systems screens come in.
     */
    public static org.koin.core.module.Module module() {
        return new org.koin.core.module.Module(false);
    }
}
