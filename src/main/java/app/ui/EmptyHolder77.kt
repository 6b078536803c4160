/*
 * Declares an empty public class with a no-argument constructor and no members.
 */
package app.ui

public class EmptyHolder77()
