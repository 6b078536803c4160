/*
 * Sealed base for keys that each carry one input string.
 */
package app.ui

internal sealed class ContentKey(open val input: String)
