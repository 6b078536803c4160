/*
 * Immutable data holder that wraps one AlertNavigation2 state as a BindingMarker.
 */
package app.ui

@ModuleAnnotation
public data class AverageGlucoseResult(
    val state: AlertNavigation2
) : BindingMarker
