/*
 * Declares an internal class with no members and no body.
 */
package app.ui

internal class EmptyHolder109
