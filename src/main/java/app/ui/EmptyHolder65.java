/*
 * Class with no fields or methods; only its type is used.
 */
package app.ui;

public class EmptyHolder65 {
}
