/*
 * Unchecked exception that carries a message and, optionally, the cause that triggered it.
 */
package app.ui;

public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable e) {
        super(message, e);
    }
}
