/*
 * A composable callable that builds a fresh UI state, then shows EventCardHost with a no-op modal
 * callback and a ReportContentLambda wrapping the stored content.
 */
package app.ui

import androidx.compose.runtime.Composable

class ThemeContentLambda(private val content: ConnectionStrings) {

    @Composable
    operator fun invoke() {
        val uiState = StateFactory2.buildUiState()
        val noOpModalCallback = NoOpCallback6.instance

        // The second parameter is left at its default value
        EventCardScreen.EventCardHost(
            uiState = uiState,
            modalCallback = noOpModalCallback,
            themeNavCallback = ReportContentLambda(content)
        )
    }
}
