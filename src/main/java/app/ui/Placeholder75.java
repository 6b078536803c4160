/*
 * An empty class with no fields or methods; it only declares a type.
 */
package app.ui;

public class Placeholder75 {
}
