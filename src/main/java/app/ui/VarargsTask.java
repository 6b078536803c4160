/*
 * Passes a localized text and its varargs straight to the WrappedArgumentException constructor and
 * adds no behaviour.
 */
package app.ui;

public class VarargsTask extends WrappedArgumentException {
    public static final long SERIAL_VERSION = 1L;

    public VarargsTask(LocalizedText localizedText, Object... objArr) {
        super(localizedText, objArr);
    }
}
