/*
 * Sealed base for holders that carry a text string fixed at construction.
 */
package app.ui

sealed class TextHolder2(val text: String)
