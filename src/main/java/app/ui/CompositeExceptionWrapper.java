/*
 * Unchecked exception with no message and no cause that carries a CountLimitException in a public
 * field as its only detail.
 */
package app.ui;

public class CompositeExceptionWrapper extends RuntimeException {

    public static final long SERIAL_VERSION = 20120901L;

    public final CountLimitException exceptions;

    public CompositeExceptionWrapper(CountLimitException exceptions) {
        super();
        this.exceptions = exceptions;
    }

}
