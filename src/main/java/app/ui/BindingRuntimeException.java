/*
 * An unchecked exception with an optional message that adds no fields or behaviour beyond
 * RuntimeException.
 */
package app.ui;

public final class BindingRuntimeException extends RuntimeException {
    public static final long serialVersionUID = 8517344746016032542L;

    public BindingRuntimeException() {
    }

    public BindingRuntimeException(String msg) {
        super(msg);
    }
}
