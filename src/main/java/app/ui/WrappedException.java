package app.ui;

/**
 * The exception which can be used to wrap another exception
 */
public class WrappedException extends Exception {
    public WrappedException(String message, Throwable t) {
        super(message, t);
    }
}
