/*
 * Pairs a FloatPair with a ComposeState as one BindingMarker, equal when both match.
 */
package app.ui

data class Session(val pair: FloatPair, val state: ComposeState) : BindingMarker
