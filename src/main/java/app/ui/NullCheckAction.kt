/*
 * Shared one-argument lambda that accepts a String, ignores it and does nothing.
 */
package app.ui

internal val NullCheckAction = { _: String -> }
