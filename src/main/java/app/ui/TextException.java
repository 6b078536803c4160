/*
 * Unchecked exception whose constructors only pass a message and a cause on to RuntimeException.
 */
package app.ui;

public class TextException extends RuntimeException { 
    public TextException() {
    }

    public TextException(String message) {
        super(message);
    }

    public TextException(String message, Throwable cause) {
        super(message, cause);
    }

    public TextException(Throwable cause) {
        super(cause);
    }
}
