/*
 * Immutable four-field value whose equality and copy come from these properties.
 */
package app.ui

data class FilterSpec(
    val token: AppMarker,
    val extra: Dispatchable18?,
    val items: List<ClinicStateHolder>,
    val flag: Boolean,
) : BindingMarker
