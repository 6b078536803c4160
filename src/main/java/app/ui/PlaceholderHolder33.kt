/*
 * Declares an empty final class that has no members and carries only the class marker annotation.
 */
package app.ui

@ClassMarker
public final class PlaceholderHolder33
