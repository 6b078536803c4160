/*
 * Immutable holder for one glucose sample marked as a BindingMarker, with data-class value
 * equality.
 */
package app.ui

data class StateWrapper2(val value: GlucoseSample2) : BindingMarker
