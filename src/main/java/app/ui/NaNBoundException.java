/*
 * Signals a disallowed NaN, passing NAN_NOT_ALLOWED and Double.NaN to the superclass.
 */
package app.ui;

public class NaNBoundException extends AbstractNumberException {

    public NaNBoundException() {
        super(ErrorCode2.NAN_NOT_ALLOWED, Double.NaN);
    }

    public static final long serialVersionUID = 20120906L;

}
