/*
 * Module-internal value pairing a GlucoseReadings start with a TrendGraphRequest interval.
 */
package app.ui

internal data class EventRecord5(
    val start: GlucoseReadings,
    val interval: TrendGraphRequest
)
