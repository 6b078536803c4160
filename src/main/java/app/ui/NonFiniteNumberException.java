/*
 * An AbstractNumberException whose shorter constructor supplies ErrorCode2.NOT_FINITE_NUMBER as
 * the LocalizedText, so callers pass only the value and message arguments.
 */
package app.ui;

public class NonFiniteNumberException extends AbstractNumberException {

    public static final long serialVersionUID = -6100997100383932834L;

    public NonFiniteNumberException(LocalizedText locale, Number value, Object... args) {
        super(locale, value, args);
    }

    public NonFiniteNumberException(Number value, Object... args) {
        this(ErrorCode2.NOT_FINITE_NUMBER, value, args);
    }
}
