/*
 * Bundles an enabled flag, an optional trend graph, an optional UI state and a required education
 * alert state in one immutable value.
 */
package app.ui

internal data class ConfigEntry(val enabled: Boolean, val trend: TrendGraphBase?, val uiState: UiStateBase?, val pair: AppEducationAlertState)
