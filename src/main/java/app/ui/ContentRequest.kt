/*
 * Holds a request's source, base and enabled flag, disabled by default.
 */
package app.ui

data class ContentRequest(
    val source: StabilityHolder20 = SingletonUiState,
    val base: ComposeStabilityBase = EmptyState4,
    val enabled: Boolean = false
)
