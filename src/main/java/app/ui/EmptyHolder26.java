/*
 * Declares an empty class with no fields, methods or constructors.
 */
package app.ui;

public class EmptyHolder26 {
}
