/*
 * Declares an empty internal marker class with no members or behavior.
 */
package app.ui

internal class EmptyScreenMarker
