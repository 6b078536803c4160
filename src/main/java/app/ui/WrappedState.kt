/*
 * Wraps a GlucoseAlertSettings as a BindingMarker with data-class equality.
 */
package app.ui

@MarkerAnnotation
data class WrappedState(val state: GlucoseAlertSettings) : BindingMarker
