/*
 * Sealed result base type, covariant in both its success and failure types.
 */
package app.ui

sealed class Outcome<out Success, out Failure>
