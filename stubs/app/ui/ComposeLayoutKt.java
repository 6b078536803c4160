// stand-in for the bundled image-loading library's argument check under the name its Java callers use (the project's own, ComposeLayoutKt.kt resolveValue, stays out): gives back the argument, which must not be null; its message is hidden in the project, so none is given here
package app.ui;

public final class ComposeLayoutKt {
    public static Object wrapValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
