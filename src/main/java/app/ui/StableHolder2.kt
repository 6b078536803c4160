/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.ui

internal class StableHolder2 {
    companion object
}
