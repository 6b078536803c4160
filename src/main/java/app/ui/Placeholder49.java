/*
 * Empty final class with no members, and it cannot be subclassed.
 */
package app.ui;

public final class Placeholder49 {}
