/*
 * Declares an empty public class with no members and no behavior.
 */
package app.ui;

public class Placeholder45 {}
