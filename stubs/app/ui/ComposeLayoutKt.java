// stand-in for the bundled image-loading library's argument check: gives back the argument it is given, which must not be null
package app.ui;

public final class ComposeLayoutKt {
    public static Object wrapValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
