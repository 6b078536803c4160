/*
 * Bundles what a glucose card displays into one value; any field left unset falls back to a
 * blank-card default.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

/**
 * Defaults hide the graph, show the badge, leave trend and value empty and set the screen state to
 * None.
 */
data class GlucoseCardState(
    val showGraph: Boolean = false,
    val showBadge: Boolean = true,
    val trend: String = "",
    val value: String = "",
    val screenState: GlucoseScreenStates = GlucoseScreenStates.None,
    val graphLabel: GraphLabel = GraphLabel(),
)
