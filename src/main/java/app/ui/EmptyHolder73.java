/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package app.ui;

public class EmptyHolder73 {

}
