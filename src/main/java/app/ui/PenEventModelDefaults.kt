/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package app.ui

public class PenEventModelDefaults
