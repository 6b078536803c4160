/*
 * Immutable pairing of a GlucoseSeries label with its TrendGraphConfig, compared by value.
 */
package app.ui

data class ScreenParams(
    val label: GlucoseSeries,
    val config: TrendGraphConfig
)
