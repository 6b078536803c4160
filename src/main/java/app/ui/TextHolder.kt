/*
 * Sealed base whose subclasses each hold one immutable string value.
 */
package app.ui

@UiModel
sealed class TextHolder constructor(@JvmField val value: String)
