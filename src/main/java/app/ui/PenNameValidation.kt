/*
 * Sealed base whose subclasses must all supply a name string.
 */
package app.ui

internal sealed class PenNameValidation(val name: String)
