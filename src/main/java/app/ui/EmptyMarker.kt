/*
 * Declares an empty public class that has no members.
 */
package app.ui

public class EmptyMarker
