/*
 * Immutable UI state carrying one enabled flag, compared by value.
 */
package app.ui

public data class FlagState3(val enabled: Boolean) : UiState
