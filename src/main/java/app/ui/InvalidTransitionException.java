/*
 * Unchecked exception type that declares no constructors, fields or methods of its own.
 */
package app.ui;

public class InvalidTransitionException extends RuntimeException {
}
