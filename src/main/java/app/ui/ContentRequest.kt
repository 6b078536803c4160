package app.ui

data class ContentRequest(
    val source: StabilityHolder20 = SingletonUiState.DEFAULT,
    val base: ComposeStabilityBase = EmptyState4.DEFAULT,
    val enabled: Boolean = false
)
