/*
 * Immutable bundle of graph display options and an AlertSetting2, tagged as SharedMarker.
 */
package app.ui

data class GraphSettings(
    val enabled: Boolean,
    val setting: AlertSetting2,
    val zoom: Float,
    val compact: Boolean,
    val animated: Boolean,
) : SharedMarker
