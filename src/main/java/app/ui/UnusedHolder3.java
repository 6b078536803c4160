/*
 * Declares an empty class with no fields, no methods and no explicit constructor.
 */
package app.ui;

public class UnusedHolder3 {}
