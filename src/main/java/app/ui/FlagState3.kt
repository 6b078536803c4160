package app.ui

public data class FlagState(val enabled: Boolean) : UiState
