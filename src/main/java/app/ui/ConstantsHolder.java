package app.ui;

public final class ConstantsHolder {

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    public static String decode(String encoded, Object... keys) { return encoded; }
}
