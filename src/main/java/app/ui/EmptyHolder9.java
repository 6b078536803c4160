/*
 * Declares a public class with no fields, methods or behavior of its own.
 */
package app.ui;

public class EmptyHolder9 {

}
