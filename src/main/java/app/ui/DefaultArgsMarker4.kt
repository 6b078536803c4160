/*
 * Declares an empty internal class with no members, constructor parameters or behavior.
 */
package app.ui

internal class DefaultArgsMarker4
