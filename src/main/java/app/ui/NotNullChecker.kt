/*
 * A lambda that takes a String, ignores it and returns Unit.
 */
package app.ui

internal val NotNullChecker = { _: String -> }
