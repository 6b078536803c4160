/*
 * Display settings for a time entry: empty label, enabled, not highlighted.
 */
package app.ui

data class TimeDisplayConfig(
    val label: String = "",
    val enabled: Boolean = true,
    val highlighted: Boolean = false
)
