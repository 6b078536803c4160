/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.ui

class ComposableStability {
    companion object
}
