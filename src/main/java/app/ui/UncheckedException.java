/*
 * Unchecked exception with no state and only the default constructor.
 */
package app.ui;

public class UncheckedException extends RuntimeException {
}
