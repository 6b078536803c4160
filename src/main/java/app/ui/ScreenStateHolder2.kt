/*
 * Wraps a single ComposeMarker value in an immutable, value-compared BindingMarker.
 */
package app.ui

data class ScreenStateHolder2(val value: ComposeMarker) : BindingMarker
