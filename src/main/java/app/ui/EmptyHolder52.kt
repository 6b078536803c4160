/*
 * Declares an internal class with no members or behavior.
 */
package app.ui

internal class EmptyHolder52 {
}
