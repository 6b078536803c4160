/*
 * Public class with no fields and no methods, only the implicit default constructor.
 */
package app.ui;

public class EmptyHolder106 {
}
