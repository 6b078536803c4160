/*
 * Immutable wrapper giving a MetadataMarker state the BindingMarker type; equality follows the
 * state.
 */
package app.ui

data class StateHolder10(
    val state: MetadataMarker,
) : BindingMarker
