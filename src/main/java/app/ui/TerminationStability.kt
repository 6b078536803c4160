/*
 * Declares an internal class holding nothing but an empty companion object.
 */
package app.ui

internal class TerminationStability {
    companion object
}
